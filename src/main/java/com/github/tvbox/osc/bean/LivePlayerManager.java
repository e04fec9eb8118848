/*
 * Keeps the last scale type and applies it to the given VideoView.
 */
package com.github.tvbox.osc.bean;

import xyz.doikki.videoplayer.player.VideoView;

public class LivePlayerManager {
    public int scale;

    public void setScale(VideoView videoView, int scale) {
        this.scale = scale;
        videoView.setScreenScaleType(scale);
    }
}
