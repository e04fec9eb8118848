/*
 * Splits the refresher's task list by status. SUCCESS tasks go to downloadedAdapter and all others
 * to downloadingAdapter. The empty view is shown only when there are no tasks at all.
 * VideoDownloaderActivity's list listener runs this on the UI thread.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import androidx.base.vz0;

import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

public class ListRefreshRunnable implements Runnable {
    static {
        NativeUtil.classesInit0(155);
    }

    public ListRefreshRunnable(ListRefresher listRefresher) {
        this.refresher = listRefresher;
    }

    public final ListRefresher refresher;

    @Override
    public void run() {
        List<vz0> doing = new ArrayList<>(), done = new ArrayList<>();
        for (vz0 task : refresher.tasks) {
            (task.status == vz0.SUCCESS ? done : doing).add(task);
        }
        refresher.activity.downloadingAdapter.e(doing);
        refresher.activity.downloadedAdapter.e(done);
        refresher.activity.emptyView.setVisibility(refresher.tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }


}
