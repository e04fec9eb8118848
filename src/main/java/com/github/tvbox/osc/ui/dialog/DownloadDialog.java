package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.f61;

import com.github.tvbox.osc.bean.VodInfo;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

/**
 * Bottom popup over a list of series; it keeps the list and the DownloadCallback.
 */
public class DownloadDialog extends BottomPopupView {

    public List<VodInfo.VodSeries> seriesList;
    public DownloadCallback callback;

    static {
        // Runs once at class load, before any native method.
        NativeUtil.classesInit0(43);
    }

    public DownloadDialog(@NonNull Context context, List<VodInfo.VodSeries> seriesList, f61 listener, DownloadCallback is) {
        super(context);
        this.seriesList = seriesList;
        // Stored as given; nothing here checks it for null.
        this.callback = is;
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();

    public interface DownloadCallback {
    }
}
