/*
 * ViewPager listener that passes each selected page index to MainActivity.selectTab, so the tab
 * row's selected state follows the visible page.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.nmmedit.protect.NativeUtil;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    static {
        NativeUtil.classesInit0(32);
    }

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }

    public final MainActivity activity;
}
