package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 选集数据长按监听器
 */
public class LocalVideoController$TitleLongClickListener implements View.OnLongClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(57);
    }

    public LocalVideoController$TitleLongClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    /**
     * Returning true consumes the long press so no click follows. Returning false lets the click
     * through.
     */
    @Override
    public native boolean onLongClick(View view);
}
