package com.github.tvbox.osc.ui.activity;

import android.content.Context;

import androidx.base.an1;
import androidx.base.xm1;
import androidx.base.zm1;

import com.nmmedit.protect.NativeUtil;

/**
 * Tab adapter tied to one VideoDownloaderActivity; the a, b and c overrides are native.
 */
public class TabAdapterFactory extends xm1 {
    static {
        NativeUtil.classesInit0(22);
    }

    public TabAdapterFactory(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    public final VideoDownloaderActivity activity;



    @Override
    public zm1 getIndicator(Context context) {
        return new zm1(context);
    }

    @Override
    public an1 getTitleView(Context context, int position) {
        an1 title = new an1(context);
        title.setText(activity.tabTitles[position]);
        title.setOnClickListener(new TabClickListener(this, position));
        return title;
    }

    @Override public int getCount() {
        return activity.tabTitleList.size();
    }
}
