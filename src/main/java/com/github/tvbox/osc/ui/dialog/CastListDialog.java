package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.s50;

import com.github.tvbox.osc.bean.CastVideo;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Centered popup for one CastVideo, fixed at construction because the field is final.
 */
public class CastListDialog extends CenterPopupView {

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public s50 adapter;
    public final CastVideo castVideo;

    static {
        // Runs once at class load, before any native method.
        NativeUtil.classesInit0(168);
    }

    public CastListDialog(@NonNull Context context, CastVideo castVideo) {
        super(context);
        this.castVideo = castVideo;
    }

    @Override
    public native int getImplLayoutId();

    @Override
    public native void o();

    @Override
    public native void p();
}
