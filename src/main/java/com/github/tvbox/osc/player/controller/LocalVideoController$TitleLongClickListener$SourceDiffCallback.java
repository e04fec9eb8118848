package com.github.tvbox.osc.player.controller;

import androidx.base.ya0;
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
        return ((ya0) oldItem).name.equals(((ya0) newItem).name);
    }

    /**
     * DiffUtil asks this first. areContentsTheSame is only called for pairs this reports as the
     * same item.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((ya0) oldItem).url.equals(((ya0) newItem).url);
    }
}
