package com.github.tvbox.osc.player.controller;

import android.widget.SeekBar;

import com.nmmedit.protect.NativeUtil;

/**
 * 进度条监听器
 */
public class LocalVideoController$ProgressBarListener implements SeekBar.OnSeekBarChangeListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(75);
    }

    public LocalVideoController$ProgressBarListener(LocalVideoController controller) {
        this.controller = controller;
    }

    /**
     * fromUser is true for touch or key changes and false when progress is set in code.
     */
    @Override
    public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

    @Override
    public native void onStartTrackingTouch(SeekBar seekBar);

    /**
     * Paired with onStartTrackingTouch and called once when the drag ends.
     */
    @Override
    public native void onStopTrackingTouch(SeekBar seekBar);
}
