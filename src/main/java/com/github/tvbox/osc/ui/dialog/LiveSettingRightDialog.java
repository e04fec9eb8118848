/*
 * Drawer that shows live settings in two panes using adapters owned by the opening LiveActivity.
 * The activity's settingAdapter fills the left pane and its settingGroupAdapter the right. Group 0
 * is then selected through SettingGroupAdapter.select, which receives the right-pane adapter.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.LiveAdapter;
import androidx.base.LiveListsBinding;
import androidx.base.SettingGroupAdapter;

import com.garrodex.miracle.film.R;

import com.github.tvbox.osc.bean.LiveSettingGroup;
import com.github.tvbox.osc.ui.activity.LiveActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveSettingRightDialog extends DrawerPopupView {

    public final @NonNull LiveActivity liveActivity;
    public List<LiveSettingGroup> settingGroups = new ArrayList<>();
    public final static int DEFAULT_POSITION = 0;
    public SettingGroupAdapter groupAdapter;
    public LiveAdapter itemAdapter;
    public LiveListsBinding settingAdapter;

    static {
        NativeUtil.classesInit0(73);
    }

    /**
     * The context must be a LiveActivity, or the cast throws ClassCastException.
     */
    public LiveSettingRightDialog(@NonNull Context context) {
        super(context);
        this.liveActivity = (LiveActivity) context;
    }

    @Override
    public void onCreate() {
        settingAdapter = LiveListsBinding.bind(getChildAt(0));
        // Replaces the empty list from the field initializer with the activity's own list, so both
        // refer to the same groups.
        settingGroups = liveActivity.settingGroups;
        settingAdapter.left.setAdapter(groupAdapter = liveActivity.settingAdapter);
        settingAdapter.right.setAdapter(itemAdapter = liveActivity.settingGroupAdapter);
        selectPosition(DEFAULT_POSITION);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.live_lists;
    }

    /**
     * Passes the position on unchanged; the dialog keeps no selection of its own.
     */
    public final void selectPosition(int position) {
        groupAdapter.select(itemAdapter, position);
    }
}
