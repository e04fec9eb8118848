/*
 * Lists cast devices returned by CastDevice.search in a centered popup. A tap, handled by
 * ItemClickListener, sends castVideo to that device and closes the popup, and closing calls
 * CastDevice.stopSearch.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.s50;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.bean.CastVideo;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;
import com.garrodex.miracle.film.R;

import dlna.CastDevice;

public class CastListDialog extends CenterPopupView {

    public s50 adapter;
    public final CastVideo castVideo;

    static {
        NativeUtil.classesInit0(168);
    }

    public CastListDialog(@NonNull Context context, CastVideo castVideo) {
        super(context);
        this.castVideo = castVideo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cast;
    }

    @Override
    public void onCreate() {
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new s50();
        // ItemClickListener reads castVideo and calls dismiss on this dialog, so the field set in
        // the constructor must stay valid until a tap.
        adapter.setOnItemClickListener(new ItemClickListener(this));
        list.setAdapter(adapter);
        adapter.e(CastDevice.search());
    }

    @Override
    public void onDismiss() {
        // Pairs the search started in onCreate with a stop when the popup closes by any route.
        CastDevice.stopSearch();
    }
}
