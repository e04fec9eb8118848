package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;
import com.nmmedit.protect.NativeUtil;

/**
 * Layout id and setup both come from the native overrides below.
 */
public class RankActivity extends BaseActivity {

    static {
        NativeUtil.classesInit0(166);
    }

    @Override public native int getLayoutResID();


    @Override
    public native void init();


}
