/*
 * Groups a folder name with its list of VideoInfo entries, both set in the constructor and
 * replaceable through setters.
 */
package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

import java.util.List;

public class VideoFolder {

    public String name;
    public List<VideoInfo> videoList;

    static {
        NativeUtil.classesInit0(153);
    }

    public VideoFolder(String name, List<VideoInfo> videoList) {
        this.name = name;
        // Keeps the list reference it is given, so changes made through the caller's list show
        // here too.
        this.videoList = videoList;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public List<VideoInfo> getVideoList() { return videoList; }

    public void setVideoList(List<VideoInfo> videoList) { this.videoList = videoList; }
}
