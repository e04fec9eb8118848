/*
 * Diff rules for the source picker's VideoSource entries. Two entries are the same item when their
 * url matches, and their contents match when their name matches. Both methods cast to VideoSource
 * and call equals on a field, so entries, names and urls must be non-null.
 */
package com.github.tvbox.osc.player.controller;

import androidx.base.VideoSource;
import androidx.recyclerview.widget.DiffUtil;

import com.nmmedit.protect.NativeUtil;

public class LocalVideoController$TitleLongClickListener$SourceDiffCallback extends DiffUtil.ItemCallback {
    static {
        NativeUtil.classesInit0(162);
    }

    public LocalVideoController$TitleLongClickListener$SourceDiffCallback(LocalVideoController$TitleLongClickListener titleListener) {
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((VideoSource) oldItem).name.equals(((VideoSource) newItem).name);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((VideoSource) oldItem).url.equals(((VideoSource) newItem).url);
    }
}
