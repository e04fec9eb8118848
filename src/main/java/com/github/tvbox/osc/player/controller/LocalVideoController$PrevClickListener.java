/*
 * Asks the activity to play the entry one before currentIndex. The next button does the same but
 * adds one instead.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 上一个点击监听器
 */
public class LocalVideoController$PrevClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(62);
    }

    public LocalVideoController$PrevClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.act().play(controller.act().currentIndex - 1);
    }
}
