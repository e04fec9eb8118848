package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.wv;

import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Centered popup that accepts any Context, unlike the live setting dialogs, which need a
 * LiveActivity.
 */
public class LiveApiDialog extends CenterPopupView {

    /**
     * Null after construction until assigned.
     */
    public wv apiAdapter;

    static {
        NativeUtil.classesInit0(1);
    }

    public LiveApiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
