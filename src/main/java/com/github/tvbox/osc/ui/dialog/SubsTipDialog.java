package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Bottom popup that accepts any Context and keeps no state of its own.
 */
public class SubsTipDialog extends BottomPopupView {
    static {
        // Runs once at class load, before any native method below.
        NativeUtil.classesInit0(95);
    }

    public SubsTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public native void o();

    @Override
    public native int getMaxHeight();

    @Override
    public native int getImplLayoutId();
}
