package com.github.tvbox.osc.ui.activity;

import com.nmmedit.protect.NativeUtil;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Activity and key are final; the key arguments of saveProgress and getSavedProgress are separate values and may differ from
 * the stored key.
 */
public class ProgressStore extends ProgressManager {
    static {
        NativeUtil.classesInit0(164);
    }

    public ProgressStore(LocalPlayActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public final LocalPlayActivity activity;
    public final String key;



    @Override
    public void saveProgress(String key, long value) {
        activity.getSharedPreferences(this.key, 0).edit().putLong(key, value).apply();
    }


    @Override
    public long getSavedProgress(String key) {
        return activity.getSharedPreferences(this.key, 0).getLong(key, 0);
    }

}
