/*
 * Long-press listener on the position label that seeks to the start of the current video.
 * Returning true consumes the long press, so no click is delivered as well.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 进度长按监听器
 */
public class LocalVideoController$ProgressLongClickListener implements View.OnLongClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(83);
    }

    public LocalVideoController$ProgressLongClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        controller.player().seekTo(0);
        return true;
    }
}
