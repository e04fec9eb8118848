/*
 * Plays local video files from a JSON list passed in the "list" extra, starting at "index". init
 * wires a LocalVideoController, keeps playback positions in the "local_progress" preferences,
 * registers for battery broadcasts and starts PlayService with this videoView. play swaps the file
 * and posts a refresh so PlayService rebuilds its notification. onDestroy unregisters the receiver
 * and stops the service only if the service still points at this player.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.*;

import androidx.base.LocalPlayBinding;
import androidx.base.RefreshEvent;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VideoInfo;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.LocalVideoController;
import com.github.tvbox.osc.receiver.BatteryReceiver;
import com.github.tvbox.osc.service.PlayService;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Activity for local playback, parameterised with its LocalPlayBinding binding type.
 */
public class LocalPlayActivity extends BaseVbActivity<LocalPlayBinding> {
    static {
        NativeUtil.classesInit0(115);
    }

    public MyVideoView videoView;
    public JSONObject config;
    public List<VideoInfo> videoList = new ArrayList<>();
    public int currentIndex;
    public LocalVideoController controller;
    public BasePopupView popup;
    public BatteryReceiver batteryReceiver = new BatteryReceiver();

    /**
     * Overrides the base refresh and asks for main-thread delivery of RefreshEvent events.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Only battery events are handled. RefreshTask copies the new level into the controller's
        // battery view.
        if (event.obj == batteryReceiver) {
            new RefreshTask(this).run();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.showControls();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The event's obj is this activity, so PlayService's refresh, which matches only its
        // videoView, ignores it.
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_REFRESH, this));
    }

    @Override
    public void finish() {
        // Releasing in finish as well as onDestroy stops playback as soon as the activity starts
        // closing.
        videoView.release();
        super.finish();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(batteryReceiver);
        videoView.release();
        // Another player may have taken over the service since. Only the current owner clears the
        // field and stops the service.
        if (PlayService.videoView == videoView) {
            PlayService.videoView = null;
            stopService(new Intent(this, PlayService.class));
        }
        super.onDestroy();
    }

    @Override
    public void init() {
        super.init();
        // Gson needs the full List<VideoInfo> type, which the TypeToken subclass supplies.
        videoList = new Gson().fromJson(getIntent().getStringExtra("list"), new VideoListTypeToken(this).getType());
        config = new JSONObject();
        videoView = binding.video;
        controller = new LocalVideoController(this);
        controller.setPlayerConfig(config);
        videoView.setVideoController(controller);
        videoView.setProgressManager(new ProgressStore(this, "local_progress"));
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Must be set before startService, because onStartCommand builds the notification from
        // videoView's context.
        PlayService.videoView = videoView;
        startService(new Intent(this, PlayService.class));
        // An out-of-range index makes play do nothing.
        play(getIntent().getIntExtra("index", 0));
    }

    public void play(int index) {
        if (index < 0 || index >= videoList.size()) {
            return;
        }
        currentIndex = index;
        // Keeps the intent's index in step with the current file, since init reads it from there.
        getIntent().putExtra("index", index);
        VideoInfo video = videoList.get(index);
        videoView.release();
        // Escapes %, # and ? so they are read as part of the path rather than as URL syntax. %
        // goes first so the later escapes are not escaped again, so "a#1.mp4" becomes "a%231.mp4".
        videoView.setUrl("file://" + video.path.replace("%", "%25").replace("#", "%23").replace("?", "%3F"));
        controller.setTitle(video.name);
        controller.subtitleView.load(video.path);
        videoView.start();
        // Keeps the name&&title form that PlayService.createNotification splits.
        PlayService.defaultTitle = getString(R.string.app_name) + "&&" + video.name;
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_REFRESH, videoView));
    }

    @Override
    public void onBackPressed() {
        // An attached popup is closed first. Otherwise the controller may consume the back press
        // before the activity handles it.
        if (popup != null && popup.getParent() != null) {
            popup.dismiss();
        } else if (!controller.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public final void setFullscreen(boolean fullscreen) {
        // Toggles only when the state differs, so passing the current state does nothing.
        if (fullscreen != videoView.isFullScreen()) {
            controller.player().toggleFullScreen(this);
        }
    }
}
