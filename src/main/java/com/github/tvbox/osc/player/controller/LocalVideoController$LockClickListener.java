/*
 * Flips the controller's lock flag, applies it through setLocked, and shows the lock button at
 * full opacity when locked and half opacity when unlocked. showControls then runs so the bars
 * match the new state: while locked the top bar and controls stay hidden, and the hide timer
 * restarts.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 锁定按钮点击监听器
 */
public class LocalVideoController$LockClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(70);
    }

    public LocalVideoController$LockClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.isLocked = !controller.isLocked;
        controller.setLocked(controller.isLocked);
        view.setAlpha(controller.isLocked ? 1 : .5f);
        controller.showControls();
    }
}
