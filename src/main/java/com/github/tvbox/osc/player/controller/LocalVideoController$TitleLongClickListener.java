/*
 * A long press on the title opens a SelectPopup with one VideoSource per entry of the activity's
 * videoList, and the entry at currentIndex is preselected. The popup gets an item callback that
 * plays a new choice and a diff callback that matches entries by url and name. The shown popup is
 * kept in activity.popup.
 */
package com.github.tvbox.osc.player.controller;

import android.view.View;

import androidx.base.*;
import java.util.ArrayList;
import com.nmmedit.protect.NativeUtil;

/**
 * 选集数据长按监听器
 */
public class LocalVideoController$TitleLongClickListener implements View.OnLongClickListener {
    public final LocalVideoController controller;

    static {
        NativeUtil.classesInit0(57);
    }

    public LocalVideoController$TitleLongClickListener(LocalVideoController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onLongClick(View view) {
        var activity = controller.act();
        // The list is typed as Object because the callbacks take plain objects and cast them back
        // to VideoSource.
        ArrayList<Object> items = new ArrayList<>();
        for (var video : activity.videoList) {
            items.add(new VideoSource(video.name, video.path));
        }
        int index = activity.currentIndex;
        // currentIndex must be a valid position in videoList, otherwise items.get throws, for
        // example on an empty list.
        VideoSource current = (VideoSource) items.get(index);
        activity.popup = new SelectPopup(activity, items, current, new LocalVideoController$TitleLongClickListener$SourceItemCallback(this, current, items, index),
                new LocalVideoController$TitleLongClickListener$SourceDiffCallback(this)).show();
        return true;
    }
}
