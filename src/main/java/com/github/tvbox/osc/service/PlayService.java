package com.github.tvbox.osc.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.base.e72;
import androidx.base.jw;

import com.github.tvbox.osc.player.MyVideoView;
import com.nmmedit.protect.NativeUtil;

import org.greenrobot.eventbus.ThreadMode;

public class PlayService extends Service {
    static {
        NativeUtil.classesInit0(36);

    }

    public native static PendingIntent createPendingIntent(int requestCode);

    @Override
    public native @Nullable
    IBinder onBind(Intent intent);

    @Override
    public native int onStartCommand(Intent intent, int flags, int startId);

    @Override
    public native void onCreate();

    public final native Notification createNotification();

    @Override
    public native void onDestroy();

    /**
     * Static, so one player is shared by all code using this class, independent of any service
     * instance's lifecycle.
     */
    public static MyVideoView videoView;

    /**
     * Both operands are literals, so the concatenation is folded into a single string at compile
     * time.
     */
    public static String defaultTitle = "MBox&&" + "第一集";

    /**
     * ThreadMode.MAIN asks for jw events to be delivered on the main thread.
     */
    @e72(threadMode = ThreadMode.MAIN)
    public native void refresh(jw event);

}
