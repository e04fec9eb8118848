/*
 * Lists every folder under external storage that directly contains videos. The scan reruns on each
 * onResume so new files appear. A tap goes through FolderClickListener.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Environment;
import android.view.View;

import androidx.base.LocalListBinding;
import androidx.base.z50;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.*;
import com.nmmedit.protect.NativeUtil;

import java.io.File;
import java.util.*;

public class MovieFoldersActivity extends BaseVbActivity<LocalListBinding> {
    static {
        NativeUtil.classesInit0(156);
    }

    public z50 adapter;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onResume() {
        super.onResume();
        List<VideoFolder> folders = new ArrayList<>();
        // Runs on the main thread and walks the whole storage tree, so its cost grows with the
        // number of directories.
        scan(Environment.getExternalStorageDirectory(), folders);
        adapter.e(folders);
    }

    /**
     * Depth-first: adds dir only when VideoInfo.list finds videos in it, then recurses into every
     * subdirectory. listFiles returns null for unreadable directories, which are skipped.
     */
    static void scan(File dir, List<VideoFolder> folders) {
        List<VideoInfo> videos = VideoInfo.list(dir);
        if (!videos.isEmpty()) {
            folders.add(new VideoFolder(dir.getName(), videos));
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    scan(f, folders);
                }
            }
        }
    }

    @Override
    public void init() {
        super.init();
        binding.sort.setVisibility(View.GONE);
        adapter = new z50();
        adapter.setOnItemClickListener(new FolderClickListener(this));
        binding.list.setAdapter(adapter);
    }
}
