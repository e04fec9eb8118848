/*
 * Restarts the current video by calling the player's replay with true. The retry button calls the
 * same method with false.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 重播点击监听器
 */
public class LocalVideoController$ReplayClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(64);
    }

    public LocalVideoController$ReplayClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.player().replay(true);
    }
}
