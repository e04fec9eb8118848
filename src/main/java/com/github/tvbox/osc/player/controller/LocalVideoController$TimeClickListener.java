/*
 * Toggles the clock text between VISIBLE and GONE, so when hidden it frees its layout space.
 * ProgressRunnable keeps updating the text while it is hidden, so it is current when shown again.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 时间点击监听器
 */
public class LocalVideoController$TimeClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(80);
    }

    public LocalVideoController$TimeClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.timeText.setVisibility(controller.timeText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
