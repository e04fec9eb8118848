package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.view.MotionEvent;

import com.nmmedit.protect.NativeUtil;

public class LiveNewController extends BaseController {
    @Override
    public native int getLayoutId();
    @Override
    public native void initView();
    public int maxProgress = 100;
    /**
     * Starts null, so any use before setListener must allow for no listener.
     */
    public LiveNewListener listener = null;

    /**
     * The default step of 10 is one tenth of the default maxProgress of 100.
     */
    public int step = 10;

    public interface LiveNewListener {
    }

    static {
        // Runs once at class load, before the constructor or any method here.
        NativeUtil.classesInit0(25);
    }

    public native void setListener(LiveNewListener listener);

    public LiveNewController(Context context) {
        super(context);
    }


    @Override
    public native void onPlayStateChanged(int what);

    @Override
    public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    @Override
    public native boolean onBackPressed();
}
