package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 选集点击监听器
 */
public class LocalVideoController$EpisodeClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so this listener always serves the same controller.
     */
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(87);
    }

    public LocalVideoController$EpisodeClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public native void onClick(View view);
}
