package com.github.tvbox.osc.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Bottom-anchored popup; its setup and layout id come from the native overrides below.
 */
public class TodaysRecommendationDialog extends BottomPopupView {
    static {
        // Runs once when the class loads, before any native method of this class can be called.
        NativeUtil.classesInit0(139);
    }

    public TodaysRecommendationDialog(@NonNull Context context){super(context);}

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();

    public RelativeLayout rootLayout;
}
