/*
 * Pairs a VideoDownloaderActivity with a list of vz0 tasks, both fixed at construction.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.base.vz0;

import java.util.List;

public class ListRefresher {
    public final VideoDownloaderActivity activity;
    public final List<vz0> tasks;

    public ListRefresher(VideoDownloaderActivity activity, List<vz0> tasks) {
        this.activity = activity;
        this.tasks = tasks;
    }
}
