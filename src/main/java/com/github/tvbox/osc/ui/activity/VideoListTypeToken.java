/*
 * Gson TypeToken for List<VideoInfo>. The subclass keeps the generic type, which LocalPlayActivity
 * needs to parse the "list" extra.
 */
package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.bean.VideoInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class VideoListTypeToken extends TypeToken<List<VideoInfo>> {
    public final LocalPlayActivity activity;

    public VideoListTypeToken(LocalPlayActivity activity) {
        this.activity = activity;
    }
}
