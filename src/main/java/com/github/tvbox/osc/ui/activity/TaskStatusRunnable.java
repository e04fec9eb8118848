package com.github.tvbox.osc.ui.activity;

import com.nmmedit.protect.NativeUtil;

public class TaskStatusRunnable implements Runnable {
    static {
        NativeUtil.classesInit0(136);
    }

    /**
     * Parent and position are final, so run always sees the values captured at creation.
     */
    public TaskStatusRunnable(TaskUpdateRunnable parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    public final TaskUpdateRunnable parent;
    public final int position;

    @Override
    public native void run();
}
