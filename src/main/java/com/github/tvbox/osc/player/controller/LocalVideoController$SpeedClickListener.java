/*
 * Steps playback speed. cycle advances "sp" in playerConfig modulo SPEEDS.length, so from index 4
 * (0.5x) it wraps to index 0 (1x), then refreshes the label and applies the speed.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 播放速度点击监听器
 */
public class LocalVideoController$SpeedClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(60);
    }

    public LocalVideoController$SpeedClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.cycle("sp", LocalVideoController.SPEEDS.length);
    }
}
