/*
 * Seek bar listener that lets the user drag without the periodic progress updates moving the bar.
 * During a drag, isSeeking keeps updateProgress off the bar, the pending hide message is
 * cancelled, and only the position text follows the thumb. On release the player seeks to the
 * bar's value, which uses the same units as the position passed to updateProgress, and
 * showControls restarts the hide timer.
 */
package com.github.tvbox.osc.player.controller;

import android.widget.SeekBar;

import com.nmmedit.protect.NativeUtil;

import xyz.doikki.videoplayer.util.PlayerUtils;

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

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by updateProgress are ignored here, so only drags rewrite the label.
        if (fromUser) {
            controller.positionText.setText(PlayerUtils.stringForTime(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controller.isSeeking = true;
        // Message 1 is the delayed hide, so the controls stay up for the whole drag.
        controller.handler.removeMessages(1);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        controller.player().seekTo(seekBar.getProgress());
        controller.isSeeking = false;
        controller.showControls();
    }
}
