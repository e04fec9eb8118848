/*
 * Click handler for the folder list. It opens VideoListActivity with the parent directory of the
 * folder's first video as the "path" extra.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.base.vs;

import com.github.tvbox.osc.bean.VideoFolder;
import com.nmmedit.protect.NativeUtil;

import java.io.File;

public class FolderClickListener implements vs.d {
    static {
        NativeUtil.classesInit0(68);
    }

    public FolderClickListener(MovieFoldersActivity activity) {
        this.activity = activity;
    }

    public final MovieFoldersActivity activity;

    @Override
    public void a(vs adapter, View view, int position) {
        VideoFolder folder = (VideoFolder) adapter.getItem(position);
        // Reads videoList.get(0), which relies on MovieFoldersActivity.scan adding only folders
        // that hold at least one video.
        activity.startActivity(new Intent(activity, VideoListActivity.class).putExtra("path", new File(folder.videoList.get(0).path).getParent()));
    }
}
