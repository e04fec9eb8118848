/*
 * Steps the screen scale setting. cycle advances "sc" in playerConfig modulo 6, updates the label
 * from lv_scales and applies it, so lv_scales must hold at least six labels.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 画面比例点击监听器
 */
public class LocalVideoController$ScaleClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(56);
    }

    public LocalVideoController$ScaleClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.cycle("sc", 6);
    }
}
