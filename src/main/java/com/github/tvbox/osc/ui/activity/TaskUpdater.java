/*
 * Keeps one fixed VideoDownloaderActivity reference.
 */
package com.github.tvbox.osc.ui.activity;

public class TaskUpdater {
    public final VideoDownloaderActivity activity;

    public TaskUpdater(VideoDownloaderActivity activity) {
        this.activity = activity;
    }
}
