/*
 * Color drawable reporting a 16dp intrinsic width, converted to pixels by screen density (density
 * 2.0 gives 32px). VideoDownloaderActivity uses it as the tab divider.
 */
package com.github.tvbox.osc.ui.activity;

import android.graphics.drawable.ColorDrawable;

import com.nmmedit.protect.NativeUtil;

public class FixedWidthDrawable extends ColorDrawable {
    static {
        NativeUtil.classesInit0(26);
    }

    public FixedWidthDrawable(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    public final VideoDownloaderActivity activity;


    @Override
    public int getIntrinsicWidth() {
        return (int) (16 * activity.getResources().getDisplayMetrics().density);
    }
}
