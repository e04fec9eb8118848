package com.github.tvbox.osc.popup;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

public class UpdatePopup extends CenterPopupView {
    static {
        NativeUtil.classesInit0(54);
    }

    private native void getDownUrl();

    public NumberProgressBar progressBar;

    /**
     * Passes a null context to the superclass; being protected, it is reachable only from this
     * package or subclasses.
     */
    protected UpdatePopup(){super(null);}

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
