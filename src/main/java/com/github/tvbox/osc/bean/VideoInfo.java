/*
 * Describes a file by name, path and modification time; list gathers those for the video files
 * directly inside a folder.
 */
package com.github.tvbox.osc.bean;

import java.io.File;
import java.util.*;

public class VideoInfo {
    public String name;
    public String path;
    public long date;

    public VideoInfo(File file) {
        name = file.getName();
        path = file.getPath();
        date = file.lastModified();
    }

    public static List<VideoInfo> list(File dir) {
        List<VideoInfo> list = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when dir is no directory, so the list is then empty.
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase().matches(".+\\.(mp4|mkv|avi|mov|flv|wmv|ts|m4v|3gp|webm|rmvb)")) {
                    list.add(new VideoInfo(f));
                }
            }
        }
        return list;
    }
}
