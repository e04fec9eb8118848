/*
 * Centered popup listing live source names from LiveActivity.apis with the current one marked.
 * Picking one stores its url under the Hawk key live_url, moves the mark, closes the popup, and
 * reloads the list when opened from a LiveActivity.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.LiveAdapter;
import androidx.base.LiveApiBinding;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.LiveSettingGroup;
import com.github.tvbox.osc.ui.activity.LiveActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;

public class LiveApiDialog extends CenterPopupView {

    public LiveApiBinding apiAdapter;

    static {
        NativeUtil.classesInit0(1);
    }

    public LiveApiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        apiAdapter = LiveApiBinding.bind(getChildAt(0));
        LiveAdapter<String> list = new LiveAdapter<>();
        LiveSettingGroup apis = LiveActivity.apis();
        list.selected = apis.selected;
        list.e(apis.items);
        list.setOnItemClickListener((adapter, view, position) -> {
            // The row position doubles as an index into LiveActivity.lives(), so apis.items must
            // line up with that JSON array. Past its end, optJSONObject returns null.
            Hawk.put("live_url", LiveActivity.lives().optJSONObject(position).optString("url"));
            list.selected = position;
            list.notifyDataSetChanged();
            dismiss();
            // The reload is skipped when the popup was opened from any other context.
            if (getContext() instanceof LiveActivity) ((LiveActivity) getContext()).loadList();
        });
        apiAdapter.recycleView.setAdapter(list);
        apiAdapter.close.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.live_api;
    }
}
