/*
 * Toggles fullscreen. It reads the player's current fullscreen state and asks the activity to
 * switch to the opposite state, so the activity carries out the change.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 全屏点击监听器
 */
public class LocalVideoController$FullscreenClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(84);
    }

    public LocalVideoController$FullscreenClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.act().setFullscreen(!controller.player().isFullScreen());
    }
}
