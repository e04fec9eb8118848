/*
 * Runs one progress tick: it passes position, duration and buffered percentage to the controller's
 * updateProgress, and writes the wall-clock time as HH:mm to timeText. It does not schedule itself
 * again; the controller's progressRunnable wraps it and repeats it every second while playing.
 */
package com.github.tvbox.osc.player.controller;

import android.text.format.DateFormat;
import com.nmmedit.protect.NativeUtil;

/**
 * 更新进度条任务
 */
public class LocalVideoController$ProgressRunnable implements Runnable {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(79);
    }

    public LocalVideoController$ProgressRunnable(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // The long position and duration are cast to int to fit the seek bar's range.
        controller.updateProgress((int) controller.player().getCurrentPosition(), (int) controller.player().getDuration(), controller.player().getBufferedPercentage());
        controller.timeText.setText(DateFormat.format("HH:mm", System.currentTimeMillis()));
    }
}
