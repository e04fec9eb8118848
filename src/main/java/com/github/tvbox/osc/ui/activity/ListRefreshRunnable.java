package com.github.tvbox.osc.ui.activity;

import com.nmmedit.protect.NativeUtil;

/**
 * Runnable tied to one ListRefresher, fixed at construction.
 */
public class ListRefreshRunnable implements Runnable {
    static {
        NativeUtil.classesInit0(155);
    }

    public ListRefreshRunnable(ListRefresher listRefresher) {
        this.refresher = listRefresher;
    }

    public final ListRefresher refresher;

    @Override
    public native void run();


}
