/*
 * Handles choices in the source picker. label shows each VideoSource by its name, and onSelect
 * plays the chosen entry unless it is the one already playing. itemList is built in videoList
 * order, so an entry's index in it is also the position to play.
 */
package com.github.tvbox.osc.player.controller;

import androidx.base.SelectPopup;
import androidx.base.VideoSource;

import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;

public class LocalVideoController$TitleLongClickListener$SourceItemCallback implements SelectPopup.Callback {
    public final LocalVideoController$TitleLongClickListener titleListener;
    public final VideoSource currentItem;
    public final ArrayList itemList;
    public final int index;

    static {
        NativeUtil.classesInit0(161);
    }

    public LocalVideoController$TitleLongClickListener$SourceItemCallback(LocalVideoController$TitleLongClickListener titleListener, VideoSource currentItem, ArrayList itemList, int index) {
        this.titleListener = titleListener;
        this.currentItem = currentItem;
        this.itemList = itemList;
        this.index = index;
    }

    @Override
    public void onSelect(Object item, int position) {
        // This compares by reference. currentItem is the same object stored in itemList, so
        // picking it again does nothing.
        if (item != currentItem) {
            titleListener.controller.act().play(itemList.indexOf(item));
        }
    }

    @Override
    public String label(Object item) {
        // The cast assumes every item in the picker is a VideoSource.
        return ((VideoSource) item).name;
    }
}
