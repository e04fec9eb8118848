/*
 * Toggles between play and pause through the player wrapper. The play button icon is set again in
 * the controller's onPlayStateChanged.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 播放/暂停点击监听器
 */
public class LocalVideoController$PlayClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(61);
    }

    public LocalVideoController$PlayClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.player().togglePlay();
    }
}
