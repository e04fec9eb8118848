/*
 * Long-press listener on the error text that skips ahead by asking the activity to play the entry
 * after currentIndex. Returning true consumes the long press, so no click follows it.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 错误信息长按监听器
 */
public class LocalVideoController$ErrorLongClickListener implements View.OnLongClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(63);
    }

    public LocalVideoController$ErrorLongClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        controller.act().play(controller.act().currentIndex + 1);
        return true;
    }
}
