/*
 * Opens the local episode dialog. It turns each entry of the activity's videoList into a VodSeries
 * with name and path, marks the one at currentIndex as selected, and keeps the shown dialog in
 * activity.popup. Choosing an entry plays it by its position in the list.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.dialog.AllLocalSeriesDialog;
import java.util.*;
import com.nmmedit.protect.NativeUtil;

/**
 * 选集点击监听器
 */
public class LocalVideoController$EpisodeClickListener implements View.OnClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(87);
    }

    public LocalVideoController$EpisodeClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        var activity = controller.act();
        List<VodInfo.VodSeries> series = new ArrayList<>();
        for (var video : activity.videoList) {
            VodInfo.VodSeries item = new VodInfo.VodSeries(video.name, video.path);
            // series.size() equals the index of the item about to be added, so only the entry at
            // currentIndex is selected.
            item.selected = series.size() == activity.currentIndex;
            series.add(item);
        }
        // Both lists are built in the same order, so an item's position in series is also its
        // position in videoList.
        activity.popup = new AllLocalSeriesDialog(activity, series, item -> activity.play(series.indexOf(item))).show();
    }
}
