/*
 * On click, reads the current video size from the player and passes it to the controller's
 * onPlayerInfo. size[1] goes to the first parameter and size[0] to the second, so the decode label
 * reads size[0]xsize[1].
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 解码点击监听器
 */
public class LocalVideoController$DecodeClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(89);
    }

    public LocalVideoController$DecodeClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        int[] size = controller.player().getVideoSize();
        controller.onPlayerInfo(size[1], size[0]);
    }
}
