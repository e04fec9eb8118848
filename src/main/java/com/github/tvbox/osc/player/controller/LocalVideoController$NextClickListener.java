/*
 * Asks the activity to play the entry one after currentIndex. The previous button does the same
 * but subtracts one instead.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 下一个点击监听器
 */
public class LocalVideoController$NextClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(59);
    }

    public LocalVideoController$NextClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.act().play(controller.act().currentIndex + 1);
    }
}
