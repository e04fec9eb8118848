package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.garrodex.miracle.film.R;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.nmmedit.protect.NativeUtil;

/**
 * 时间点击监听器
 */
public class LocalVideoController$TimeClickListener implements View.OnClickListener {
    /**
     * Final reference fixed at construction to the controller this listener acts on.
     */
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(80);
    }

    public LocalVideoController$TimeClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.seekOffset = controller.seekOffset > 0 ? 0 : (int) controller.player().getCurrentPosition();
        controller.timeLabel.setText(controller.getContext().getString(R.string.lv_skip) + (controller.seekOffset > 0 ? " " + PlayerUtils.stringForTime(controller.seekOffset) : ""));
    }
}
