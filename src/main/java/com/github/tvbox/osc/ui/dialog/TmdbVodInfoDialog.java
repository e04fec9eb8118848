package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.bean.TmdbVodInfo;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Centered popup for one TmdbVodInfo.ResultsDTO, which is final and cannot be swapped after
 * construction.
 */
public class TmdbVodInfoDialog extends CenterPopupView {

    public final TmdbVodInfo.ResultsDTO result;

    static {
        // Runs once at class load, before any native method.
        NativeUtil.classesInit0(38);
    }

    public TmdbVodInfoDialog(@NonNull Context context, TmdbVodInfo.ResultsDTO result) {
        super(context);
        this.result = result;
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
