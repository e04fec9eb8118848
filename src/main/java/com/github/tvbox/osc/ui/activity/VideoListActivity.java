package com.github.tvbox.osc.ui.activity;

import androidx.base.jw;
import androidx.base.l60;
import androidx.base.qv;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.nmmedit.protect.NativeUtil;

public class VideoListActivity extends BaseVbActivity<qv> {
    static {
        NativeUtil.classesInit0(106);
    }

    public l60 listAdapter;
    /**
     * Null until assigned; sortType instead starts at 0.
     */
    public String folderPath;
    public int sortType = 0;
    /**
     * Compile-time constant, inlined into every class that reads it.
     */
    public static final int DEFAULT_FOLDER = 0;

    @Override
    public native void init();

    public final native void loadVideos();

    public final native void showSortDialog();

    /**
     * Final, so subclasses cannot change how sorting is chosen.
     */
    public final native void sortBy(boolean byDate);

    @Override
    public native void onBackPressed();

    @Override
    public native void onResume();

    @Override
    public native void refresh(jw event);
}
