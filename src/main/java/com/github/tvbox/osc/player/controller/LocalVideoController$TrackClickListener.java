package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 音轨点击监听器
 */
public class LocalVideoController$TrackClickListener implements View.OnClickListener {
    /**
     * Assigned once by the constructor, with no null check in this class.
     */
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(67);
    }

    public LocalVideoController$TrackClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.player().setMute(!controller.player().isMute());
        view.setAlpha(controller.player().isMute() ? .5f : 1);
    }
}
