/*
 * Foreground service that keeps a playback notification for the static videoView. onCreate
 * subscribes to the RefreshEvent bus and, from API 26, creates the low-importance "play" channel.
 * onStartCommand promotes the service with notification id 1. Callers set videoView and
 * defaultTitle before starting the service, because the notification reads both.
 */
package com.github.tvbox.osc.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.base.RefreshEvent;
import androidx.core.app.NotificationCompat;

import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.ui.activity.LocalPlayActivity;
import com.nmmedit.protect.NativeUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayService extends Service {
    static {
        NativeUtil.classesInit0(36);

    }

    /**
     * Takes the context from videoView, so videoView must be set before any notification is built.
     * REORDER_TO_FRONT brings an existing LocalPlayActivity forward instead of stacking a new one.
     */
    public static PendingIntent createPendingIntent(int requestCode) {
        Context context = videoView.getContext();
        return PendingIntent.getActivity(context, requestCode, new Intent(context, LocalPlayActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public @Nullable
    IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(1, createNotification());
        // With START_NOT_STICKY, the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RefreshEvent.register(this);
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("play", "play", NotificationManager.IMPORTANCE_LOW));
        }
    }

    public final Notification createNotification() {
        // title[0] becomes the notification title and title[1] its text, so the value needs the &&
        // separator. The initial value keeps that form, and so does LocalPlayActivity.play.
        String[] title = defaultTitle.split("&&");
        return new NotificationCompat.Builder(this, "play").setSmallIcon(android.R.drawable.ic_media_play).setContentTitle(title[0])
                .setContentText(title[1]).setContentIntent(createPendingIntent(0)).build();
    }

    @Override
    public void onDestroy() {
        RefreshEvent.bus().unregister(this);
        super.onDestroy();
    }

    public static MyVideoView videoView;

    public static String defaultTitle = "MBox&&" + "第一集";

    /**
     * ThreadMode.MAIN asks for RefreshEvent events to be delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Only events about the current player rebuild the notification. It reuses id 1, the id
        // startForeground used, so the notification is replaced in place.
        if (event.obj != null && event.obj == videoView) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(1, createNotification());
        }
    }

}
