package com.github.tvbox.osc.ui.activity;

import androidx.base.qv;
import androidx.base.z50;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.nmmedit.protect.NativeUtil;

public class MovieFoldersActivity extends BaseVbActivity<qv> {
    static {
        NativeUtil.classesInit0(156);
    }

    public z50 adapter;
    /**
     * Compile-time constant; readers inline the value, so changing it needs them recompiled.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public native void onResume();

    @Override
    public native void init();
}
