package com.github.tvbox.osc.base;

import androidx.viewbinding.ViewBinding;

import com.nmmedit.protect.NativeUtil;

public abstract class BaseVbActivity<T extends ViewBinding> extends BaseActivity {
    /**
     * Null by default. Its type is fixed by each subclass's ViewBinding parameter.
     */
    public T binding;

    static {
        NativeUtil.classesInit0(158);
    }

    @Override
    public native int getLayoutResId();

    @Override
    public native void init();
}
