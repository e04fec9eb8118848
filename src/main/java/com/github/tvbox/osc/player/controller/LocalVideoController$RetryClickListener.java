/*
 * Retries playback after an error by calling the player's replay with false. The replay button
 * calls the same method with true.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 重试点击监听器
 */
public class LocalVideoController$RetryClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(66);
    }

    public LocalVideoController$RetryClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.player().replay(false);
    }
}
