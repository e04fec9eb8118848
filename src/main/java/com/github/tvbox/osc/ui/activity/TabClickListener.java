/*
 * Click listener for one download tab title. It switches the activity's pager to the position
 * fixed at creation.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import com.nmmedit.protect.NativeUtil;

public class TabClickListener implements View.OnClickListener {
    static {
        NativeUtil.classesInit0(5);
    }

    public TabClickListener(TabAdapterFactory factory, int position) {
        this.factory = factory;
        this.position = position;
    }

    public final TabAdapterFactory factory;
    public final int position;

    @Override
    public void onClick(View v) {
        factory.activity.viewPager.setCurrentItem(position);
    }
}
