package com.github.tvbox.osc.ui.activity;

import androidx.base.wx0;

import com.github.tvbox.osc.bean.VideoInfo;

import java.util.List;

/**
 * Subclassing keeps List<VideoInfo> in the generic superclass, where it survives type erasure.
 */
public class VideoListTypeToken extends wx0<List<VideoInfo>> {
    public final LocalPlayActivity activity;

    public VideoListTypeToken(LocalPlayActivity activity) {
        this.activity = activity;
    }
}
