package com.github.tvbox.osc.ui.activity;

import androidx.base.sv;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.nmmedit.protect.NativeUtil;

/**
 * Setup is handled entirely by the native init override.
 */
public class SortActivity extends BaseVbActivity<sv> {
    static {
        NativeUtil.classesInit0(37);
    }

    @Override
    public native void init();
  
}
