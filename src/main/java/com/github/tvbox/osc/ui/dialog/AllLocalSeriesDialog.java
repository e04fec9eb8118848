package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.f61;

import com.github.tvbox.osc.bean.VodInfo;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

/**
 * Drawer popup over a list of series; the list and listener are kept by reference.
 */
public class AllLocalSeriesDialog extends DrawerPopupView {

    public final f61 listener;
    public List<VodInfo.VodSeries> seriesList;

    static {
        // Runs once at class load, before any instance or native call.
        NativeUtil.classesInit0(9);
    }

    public AllLocalSeriesDialog(@NonNull Context context, List<VodInfo.VodSeries> seriesList, f61 listener) {
        super(context);
        // The list is not copied, so later changes by the caller show up here.
        this.seriesList = seriesList;
        this.listener = listener;
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();
}
