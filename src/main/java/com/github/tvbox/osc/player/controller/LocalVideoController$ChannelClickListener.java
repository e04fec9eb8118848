/*
 * Click listener that reuses the episode action: each click builds a new
 * LocalVideoController$EpisodeClickListener for the same controller, so a tap here opens the same
 * episode list dialog.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 频道点击监听器
 */
public class LocalVideoController$ChannelClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(90);
    }

    public LocalVideoController$ChannelClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        new LocalVideoController$EpisodeClickListener(controller).onClick(view);
    }
}
