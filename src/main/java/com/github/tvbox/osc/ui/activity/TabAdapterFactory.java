package com.github.tvbox.osc.ui.activity;

import android.content.Context;

import androidx.base.an1;
import androidx.base.xm1;
import androidx.base.zm1;

import com.nmmedit.protect.NativeUtil;

/**
 * Tab adapter tied to one VideoDownloaderActivity; the a, b and c overrides are native.
 */
public class TabAdapterFactory extends xm1 {
    static {
        NativeUtil.classesInit0(22);
    }

    public TabAdapterFactory(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    public final VideoDownloaderActivity activity;



    @Override
    public native zm1 b(Context context);

    @Override
    public native an1 c(Context context, int position);

    @Override public native int a();
}
