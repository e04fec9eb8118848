package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.f61;

import com.github.tvbox.osc.bean.Source;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

/**
 * Bottom popup listing sources; the list and listener are kept by reference.
 */
public class ChooseSourceDialog extends BottomPopupView {

    public final f61 listener;
    public List<Source> sourceList;

    static {
        // Runs once at class load, before any native method.
        NativeUtil.classesInit0(7);
    }

    public ChooseSourceDialog(@NonNull Context context, List<Source> sourceList, f61 listener) {
        super(context);
        // The list is not copied, so later changes by the caller show up here.
        this.sourceList = sourceList;
        this.listener = listener;
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
