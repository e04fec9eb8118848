package com.github.tvbox.osc.ui.activity;

import androidx.base.e72;
import androidx.base.jw;
import androidx.base.nv;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VideoInfo;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.LocalVideoController;
import com.github.tvbox.osc.receiver.BatteryReceiver;
import com.lxj.xpopup.core.BasePopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Activity for local playback, parameterised with its nv binding type.
 */
public class LocalPlayActivity extends BaseVbActivity<nv> {
    static {
        NativeUtil.classesInit0(115);
    }

    public MyVideoView videoView;
    public JSONObject config;
    /**
     * Starts empty, never null.
     */
    public List<VideoInfo> videoList = new ArrayList<>();
    public int currentIndex;
    public LocalVideoController controller;
    public BasePopupView popup;
    /**
     * Created together with the activity, so batteryLevel reads -1 until the receiver handles its
     * first broadcast.
     */
    public BatteryReceiver batteryReceiver = new BatteryReceiver();

    /**
     * Overrides the base refresh and asks for main-thread delivery of jw events.
     */
    @Override
    @e72(threadMode = ThreadMode.MAIN)
    public native void refresh(jw event);

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void finish();

    @Override
    public native void onDestroy();

    @Override
    public native void init();

    @Override
    public native void onBackPressed();

    /**
     * Final, so subclasses cannot replace the fullscreen switch.
     */
    public final native void setFullscreen(boolean fullscreen);
}
