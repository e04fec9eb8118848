/*
 * Long press on the channel label opens the same source picker as a long press on the title. It
 * builds a new title long-click listener and returns that listener's result.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

/**
 * 换源长按监听器
 */
public class LocalVideoController$SourceLongClickListener implements View.OnLongClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(69);
    }

    public LocalVideoController$SourceLongClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        return new LocalVideoController$TitleLongClickListener(controller).onLongClick(view);
    }
}
