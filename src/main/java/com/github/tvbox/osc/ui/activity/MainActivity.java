package com.github.tvbox.osc.ui.activity;

import androidx.base.e72;
import androidx.base.jw;
import androidx.base.ov;
import androidx.base.um1;
import androidx.fragment.app.Fragment;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseVbActivity<ov> {
    static {
        NativeUtil.classesInit0(98);
    }




    /**
     * Starts empty, never null.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public um1 tabAdapter;
    /**
     * Both start at their defaults, false and 0, before any back press is handled.
     */
    public boolean backPressed = false;
    public long lastBackTime = 0;
    /**
     * A static final int constant, so callers compile the value in; changing it needs those
     * callers recompiled.
     */
    public static final int DEFAULT_TAB = 0;

    @Override
    public native void init();

    @Override
    @e72(threadMode = ThreadMode.MAIN)
    public native void refresh(jw event);


    @Override
    public native void onBackPressed();

}
