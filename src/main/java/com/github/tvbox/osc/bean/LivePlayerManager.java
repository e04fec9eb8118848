package com.github.tvbox.osc.bean;

import xyz.doikki.videoplayer.player.VideoView;

/** Picture scale, a VideoView SCREEN_SCALE_ type. */
public class LivePlayerManager {
    public int scale;

    public void setScale(VideoView videoView, int scale) {
        this.scale = scale;
        videoView.setScreenScaleType(scale);
    }
}
