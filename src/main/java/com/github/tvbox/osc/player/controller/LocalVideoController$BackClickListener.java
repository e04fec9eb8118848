/*
 * Click listener that sends a tap to the back handling of the hosting LocalPlayActivity, as if the
 * back key had been pressed.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 返回按钮点击监听器
 */
public class LocalVideoController$BackClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(72);
    }

    public LocalVideoController$BackClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.act().onBackPressed();
    }
}
