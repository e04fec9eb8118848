package com.github.tvbox.osc.ui.activity;

import android.view.View;

import androidx.base.vs;

import com.nmmedit.protect.NativeUtil;

/**
 * Click callback tied to one MovieFoldersActivity, fixed at construction.
 */
public class FolderClickListener implements vs.d {
    static {
        NativeUtil.classesInit0(68);
    }

    public FolderClickListener(MovieFoldersActivity activity) {
        this.activity = activity;
    }

    public final MovieFoldersActivity activity;

    @Override
    public native void a(vs adapter, View view, int position);
}
