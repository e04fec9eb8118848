/*
 * Copies the battery percentage held by LocalPlayActivity's receiver into the controller's battery
 * view. It passes -1 if no broadcast has arrived yet.
 */
package com.github.tvbox.osc.ui.activity;

import com.nmmedit.protect.NativeUtil;

public class RefreshTask implements Runnable {
    static {
        NativeUtil.classesInit0(159);
    }

    public RefreshTask(LocalPlayActivity activity) {
        this.activity = activity;
    }

    public final LocalPlayActivity activity;

    @Override
    public void run() {
        activity.controller.batteryView.setProgress(activity.batteryReceiver.batteryLevel);
    }
}
