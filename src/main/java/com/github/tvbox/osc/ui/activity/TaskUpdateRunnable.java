/*
 * Looks up a download task's row in the downloading adapter. If the row exists, it posts a
 * TaskStatusRunnable with that position to the list view. Tasks not listed there are ignored.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.vz0;

import com.nmmedit.protect.NativeUtil;

public class TaskUpdateRunnable implements Runnable {
    static {
        NativeUtil.classesInit0(116);
    }

    public TaskUpdateRunnable(TaskUpdater updater, vz0 task) {
        this.updater = updater;
        this.task = task;
    }

    public final TaskUpdater updater;
    public final vz0 task;

    @Override
    public void run() {
        int position = updater.activity.downloadingAdapter.getData().indexOf(task);
        if (position >= 0) {
            updater.activity.downloadingList.post(new TaskStatusRunnable(this, position));
        }
    }


}
