package com.github.tvbox.osc.ui.activity;

import androidx.base.rc2;

import com.nmmedit.protect.NativeUtil;

/**
 * Activity and key are final; the key arguments of a and b are separate values and may differ from
 * the stored key.
 */
public class ProgressStore extends rc2 {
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
    public void b(String key, long value) {
        activity.getSharedPreferences(this.key, 0).edit().putLong(key, value).apply();
    }


    @Override
    public long a(String key) {
        return activity.getSharedPreferences(this.key, 0).getLong(key, 0);
    }

}
