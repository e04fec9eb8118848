/*
 * Task that hides the controller's bars. The controller's handler callback runs it when the
 * delayed message sent by showControls arrives.
 */
package com.github.tvbox.osc.player.controller;

import com.nmmedit.protect.NativeUtil;

/**
 * 隐藏控制栏任务
 */
public class LocalVideoController$HideRunnable implements Runnable {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(78);
    }

    public LocalVideoController$HideRunnable(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.hideControls();
    }
}
