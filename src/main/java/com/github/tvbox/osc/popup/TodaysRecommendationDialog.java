/*
 * Bottom popup that lists recommended videos. onCreate builds a VodAdapter and wraps its existing
 * click listener so that a tap first dismisses the popup and then runs the original handler. It
 * then asks DetailActivity.load to fetch recommend.json and pass the result to the adapter's e
 * method.
 */
package com.github.tvbox.osc.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.base.vs;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.adapter.VodAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

public class TodaysRecommendationDialog extends BottomPopupView {
    static {
        NativeUtil.classesInit0(139);
    }

    public TodaysRecommendationDialog(@NonNull Context context){super(context);}

    @Override
    public void onCreate() {
        rootLayout = findViewById(R.id.root);
        VodAdapter adapter = new VodAdapter();
        // Read before the listener is replaced below, so the wrapper can still reach the handler
        // the adapter started with.
        vs.d open = adapter.onItemClickListener;
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            open.a(a, view, position);
        });
        ((RecyclerView) rootLayout.findViewById(R.id.list)).setAdapter(adapter);
        DetailActivity.load(getContext(), DetailActivity.source("recommend.json"), VodAdapter.LIST, adapter::e);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recommend;
    }

    public RelativeLayout rootLayout;
}
