/*
 * Supplies the download screen's tab strip and a TabIndicator. It creates one TabTitleView per
 * entry of tabTitleList, each labelled from tabTitles and switching the pager when clicked.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Context;

import androidx.base.TabIndicator;
import androidx.base.TabTitleView;
import androidx.base.xm1;

import com.nmmedit.protect.NativeUtil;

public class TabAdapterFactory extends xm1 {
    static {
        NativeUtil.classesInit0(22);
    }

    public TabAdapterFactory(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    public final VideoDownloaderActivity activity;



    @Override
    public TabIndicator getIndicator(Context context) {
        return new TabIndicator(context);
    }

    @Override
    public TabTitleView getTitleView(Context context, int position) {
        TabTitleView title = new TabTitleView(context);
        // tabTitleList wraps the tabTitles array, so any position below getCount is valid here
        // too.
        title.setText(activity.tabTitles[position]);
        title.setOnClickListener(new TabClickListener(this, position));
        return title;
    }

    @Override public int getCount() {
        return activity.tabTitleList.size();
    }
}
