package com.github.tvbox.osc.ui.dialog;

import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Centered popup with no fields; the constructor is protected, so only subclasses or same-package
 * code can create it.
 */
public class SubsciptionDialog extends CenterPopupView {

    static {
        NativeUtil.classesInit0(175);
    }

    protected SubsciptionDialog() {
        super(null);
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
