/*
 * Shows the live group list and channel list side by side in a drawer. It reuses the groupAdapter
 * and channelAdapter owned by the LiveActivity that opens it, so the drawer and that activity
 * share the same adapters and their data.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.LiveListsBinding;

import com.garrodex.miracle.film.R;

import com.github.tvbox.osc.ui.activity.LiveActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

public class AllChannelsRightDialog extends DrawerPopupView {
    public final LiveActivity liveActivity;
    public LiveListsBinding adapter;

    static {
        NativeUtil.classesInit0(33);
    }

    /**
     * The context must be a LiveActivity, or the cast below throws ClassCastException.
     */
    public AllChannelsRightDialog(@NonNull Context context) {
        super(context);
        this.liveActivity = (LiveActivity) context;
    }

    @Override
    public void onCreate() {
        adapter = LiveListsBinding.bind(getChildAt(0));
        adapter.left.setAdapter(liveActivity.groupAdapter);
        adapter.right.setAdapter(liveActivity.channelAdapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.live_lists;
    }
}
