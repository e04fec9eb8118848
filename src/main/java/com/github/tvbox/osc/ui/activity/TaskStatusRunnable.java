/*
 * Runs on the download list's thread after TaskUpdateRunnable finds the task. It refreshes that
 * row, the status text and the progress bar.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.vz0;

import com.nmmedit.protect.NativeUtil;

public class TaskStatusRunnable implements Runnable {
    static {
        NativeUtil.classesInit0(136);
    }

    public TaskStatusRunnable(TaskUpdateRunnable parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    public final TaskUpdateRunnable parent;
    public final int position;

    @Override
    public void run() {
        VideoDownloaderActivity activity = parent.updater.activity;
        vz0 task = parent.task;
        // The list may have changed since the position was found, so the row is refreshed only if
        // the task is still at that position.
        if (activity.downloadingAdapter.getData().indexOf(task) == position) {
            activity.downloadingAdapter.notifyItemChanged(position);
        }
        activity.statusText.setText(task.name + " " + task.state());
        activity.progressBar.setProgress(task.percent());
    }
}
