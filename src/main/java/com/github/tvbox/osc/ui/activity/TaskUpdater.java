package com.github.tvbox.osc.ui.activity;

/**
 * The activity whose lists task updates go to.
 */
public class TaskUpdater {
    public final VideoDownloaderActivity activity;

    public TaskUpdater(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
