package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;

import com.github.tvbox.osc.base.BaseActivity;
import com.nmmedit.protect.NativeUtil;

/**
 * Activity whose setup, creation and layout id are all handled by the native overrides below.
 */
public class LaunchActivity extends BaseActivity {
    static {
        NativeUtil.classesInit0(119);
    }

    @Override
    public native void init();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native int getLayoutResID();

}
