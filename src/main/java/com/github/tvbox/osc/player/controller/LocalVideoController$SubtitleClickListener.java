/*
 * Toggles the subtitle view between VISIBLE and INVISIBLE. INVISIBLE keeps its space in the
 * layout, and updateProgress keeps seeking it even while hidden, so it is in step when shown
 * again.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 字幕点击监听器
 */
public class LocalVideoController$SubtitleClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(74);
    }

    public LocalVideoController$SubtitleClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.subtitleView.setVisibility(controller.subtitleView.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
