/*
 * Overlay controller for local file playback in LocalPlayActivity. It binds the player_local
 * layout and wires each button to a small listener class that acts on this controller, the
 * activity or the player wrapper. Speed and scale choices are kept as indices in a JSON
 * playerConfig. The bars show on a tap and hide again after a delayed handler message, progress is
 * polled once a second while playing, and a lock flag keeps the bars hidden and takes back
 * presses. The public fields are the shared state those listeners read and write.
 */
package com.github.tvbox.osc.player.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.subtitle.widget.SimpleSubtitleView;
import com.github.tvbox.osc.ui.activity.LocalPlayActivity;
import com.github.tvbox.osc.ui.widget.MyBatteryView;
import com.nmmedit.protect.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

import static xyz.doikki.videoplayer.player.VideoView.*;

public class LocalVideoController extends BaseController {

    /**
     * Milliseconds that showControls waits before the delayed hide message, so 4000 means four
     * seconds.
     */
    public int hideDelay = 4000;
    public int seekOffset = 0;

    public TextView liveInfoText;
    public TextView timeText;
    public ImageView batteryIcon;
    public MyBatteryView batteryView;
    public Handler handler;
    public Runnable delayedRunnable;

    /**
     * Repeats one progress tick every second while playing. It stops scheduling itself once
     * playback is not playing, and onPlayStateChanged starts it again on STATE_PLAYING.
     */
    public Runnable progressRunnable = new Runnable() {
        static {
            NativeUtil.classesInit0(82);
        }

        @Override
        public void run() {
            new LocalVideoController$ProgressRunnable(LocalVideoController.this).run();
            // This is checked after the tick, so a last update still lands when playback pauses or
            // ends.
            if (mControlWrapper.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Holds the int keys "sp" (an index into SPEEDS) and "sc" (the screen scale type). It is null
     * until setPlayerConfig runs, and onPlayStateChanged, cycle and apply all read it.
     */
    public JSONObject playerConfig = null;
    public boolean controlsEnabled = true;  // 控制器是否可用

    public static final int DEFAULT_MODE = 0;

    static {
        NativeUtil.classesInit0(30);
    }

    public interface LocalVideoListener {
    }

    public void setListener(LocalVideoListener listener) {
        this.listener = listener;
    }

    public LocalVideoController(@NonNull Context context) {
        super(context);
        // Every message that reaches this callback runs the hide task. In this class only message
        // 1, sent by showControls, is posted.
        handlerCallback = new BaseController.HandlerCallback() {
            static {
                NativeUtil.classesInit0(65);
            }

            @Override
            public void callback(Message msg) {
                delayedRunnable.run();
            }
        };
        // Keeps the base class handler in this field, so the listeners can post to it and cancel
        // from it through the controller.
        handler = super.handler;
        delayedRunnable = new LocalVideoController$HideRunnable(this);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
    @Override
    public void onPlayStateChanged(int mode) {
        super.onPlayStateChanged(mode);
        setLocked(isLocked);
        playButton.setImageResource(mControlWrapper.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The centre panel with the error text appears only on error or on completion, and
        // errorText then reads lv_error or lv_end.
        centerView.setVisibility(mode == STATE_ERROR || mode == STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
        errorText.setText(mode == STATE_ERROR ? R.string.lv_error : R.string.lv_end);
        // new players start at 1x
        if (mode == STATE_PREPARED && playerConfig.optInt("sp") > 0) {
            // apply sets the scale as well as the speed, so here a saved scale reaches the player
            // only when the speed index is not 0.
            apply();
        } else if (mode == STATE_PLAYING) {
            // Removing first keeps a single progress loop even if STATE_PLAYING arrives again
            // while a tick is queued.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
    }

    @Override
    public void updateProgress(int position, int duration, int all) {
        // During a drag the bar and position text are left to ProgressBarListener, while duration
        // and subtitles still update.
        if (!isSeeking) {
            seekBar.setMax(duration);
            seekBar.setProgress(position);
            positionText.setText(PlayerUtils.stringForTime(position));
        }
        durationText.setText(PlayerUtils.stringForTime(duration));
        subtitleView.seek(position);
    }
    @Override
    public void onPlayerInfo(int extra, int width) {
        // The label is width x extra. For example, a call with (1080, 1920) shows 1920x1080.
        decodeText.setText(width + "x" + extra);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        showControls();
    }
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A tap toggles the bars, and showing them also restarts the hide timer.
        if (mShowing) {
            hideControls();
        } else {
            showControls();
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // fullscreen moves the controller too
        if (act().isFinishing()) {
            // Clears both the progress loop and the pending hide message, but only once the
            // activity is finishing.
            handler.removeCallbacksAndMessages(null);
        }
    }
    public void setPlayerConfig(JSONObject playerConfig) {
        this.playerConfig = playerConfig;
        // Both values index arrays directly, so "sp" must be 0 to 4 and "sc" must lie within
        // lv_scales. A missing key reads as 0.
        speedText.setText(SPEEDS[playerConfig.optInt("sp")] + "x");
        ratioText.setText(getResources().getStringArray(R.array.lv_scales)[playerConfig.optInt("sc")]);
    }

    /**
     * Indexed by the "sp" value in playerConfig. Index 0, which is 1x, is what a missing "sp"
     * gives.
     */
    public static final float[] SPEEDS = {1, 1.5f, 2, 3, 0.5f};

    public void cycle(String key, int count) {
        try {
            // Advances the stored index and wraps it. For example, "sp" at 4 with count 5 becomes
            // 0.
            playerConfig.put(key, (playerConfig.optInt(key) + 1) % count);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Refreshes both labels first, then sends both settings to the player.
        setPlayerConfig(playerConfig);
        apply();
    }

    public void apply() {
        mControlWrapper.setSpeed(SPEEDS[playerConfig.optInt("sp")]);
        mControlWrapper.setScreenScaleType(playerConfig.optInt("sc"));
    }

    public ControlWrapper player() {
        return mControlWrapper;
    }

    public LocalPlayActivity act() {
        // The controller's context must be the LocalPlayActivity itself; any other context makes
        // this cast throw.
        return (LocalPlayActivity) getContext();
    }

    <V extends View> V on(int id, View.OnClickListener listener) {
        // Looks up a view, attaches the click listener, and returns the view typed to the caller's
        // variable. The id must exist in the layout, or setOnClickListener is called on null.
        V view = findViewById(id);
        view.setOnClickListener(listener);
        return view;
    }
    @Override
    public int getLayoutId() {
        return R.layout.player_local;
    }
    @Override
    public void initView() {
        super.initView();
        topLayout = findViewById(R.id.top);
        controlsView = findViewById(R.id.controls);
        centerView = findViewById(R.id.center);
        leftLayout = findViewById(R.id.left);
        durationText = findViewById(R.id.duration);
        batteryView = findViewById(R.id.battery);
        timeText = findViewById(R.id.time);
        subtitleView = findViewById(R.id.subtitle);
        seekBar = findViewById(R.id.seek);
        // Each listener gets this controller and reaches the activity or player through act() and
        // player().
        seekBar.setOnSeekBarChangeListener(new LocalVideoController$ProgressBarListener(this));
        // Title: a tap goes back and a long press opens the source picker.
        titleText = on(R.id.title, new LocalVideoController$BackClickListener(this));
        titleText.setOnLongClickListener(new LocalVideoController$TitleLongClickListener(this));
        positionText = findViewById(R.id.position);
        positionText.setOnLongClickListener(new LocalVideoController$ProgressLongClickListener(this));
        // Error text: a tap retries and a long press skips to the next entry.
        errorText = on(R.id.error, new LocalVideoController$RetryClickListener(this));
        errorText.setOnLongClickListener(new LocalVideoController$ErrorLongClickListener(this));
        on(R.id.lock, new LocalVideoController$LockClickListener(this));
        on(R.id.replay, new LocalVideoController$ReplayClickListener(this));
        on(R.id.full, new LocalVideoController$FullscreenClickListener(this));
        on(R.id.subtitle_btn, new LocalVideoController$SubtitleClickListener(this));
        playButton = on(R.id.play, new LocalVideoController$PlayClickListener(this));
        on(R.id.prev, new LocalVideoController$PrevClickListener(this));
        on(R.id.next, new LocalVideoController$NextClickListener(this));
        speedText = on(R.id.speed, new LocalVideoController$SpeedClickListener(this));
        ratioText = on(R.id.scale, new LocalVideoController$ScaleClickListener(this));
        trackText = on(R.id.track, new LocalVideoController$TrackClickListener(this));
        // Channel: a tap opens the episode list and a long press opens the source picker, the same
        // actions as an episode tap and a title long press.
        channelText = on(R.id.channel, new LocalVideoController$ChannelClickListener(this));
        channelText.setOnLongClickListener(new LocalVideoController$SourceLongClickListener(this));
        decodeText = on(R.id.decode, new LocalVideoController$DecodeClickListener(this));
        on(R.id.episode, new LocalVideoController$EpisodeClickListener(this));
        on(R.id.clock, new LocalVideoController$TimeClickListener(this));
    }
    @Override
    public boolean onBackPressed() {
        // Back is handled in this order. When unlocked and in fullscreen, it leaves fullscreen.
        // When locked, back is consumed and nothing else happens. Otherwise the base controller
        // decides.
        if (!isLocked && mControlWrapper.isFullScreen()) {
            act().setFullscreen(false);
            return true;
        }
        return isLocked || super.onBackPressed();
    }

    public void showControls() {
        mShowing = true;
        // When locked only the left panel shows, and in every case the hide timer restarts from
        // zero.
        topLayout.setVisibility(isLocked ? GONE : VISIBLE);
        controlsView.setVisibility(isLocked ? GONE : VISIBLE);
        leftLayout.setVisibility(VISIBLE);
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, hideDelay);
    }
    public void hideControls() {
        mShowing = false;
        topLayout.setVisibility(GONE);
        controlsView.setVisibility(GONE);
        leftLayout.setVisibility(GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch while the bars are visible restarts the hide countdown. Every touch is still
        // passed to the base class.
        if (mShowing) {
            showControls();
        }
        return super.onTouchEvent(event);
    }

    // 标题相关
    public TextView titleText;
    public LinearLayout topLayout;

    // 控制按钮相关
    public ImageView playButton;
    public TextView positionText;
    public TextView durationText;
    public TextView speedText;

    // 布局相关
    public View controlsView;
    public View centerView;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;

    public SeekBar seekBar;
    /**
     * Set by ProgressBarListener during a drag. While it is true, updateProgress leaves the bar
     * and position text alone.
     */
    public boolean isSeeking;
    public boolean isLocked;  // 控制器锁定状态
    public ImageView prevButton;
    public ImageView nextButton;
    public TextView nextText;
    public TextView channelText;
    public TextView batteryText;
    public TextView ratioText;
    public TextView sourceText;
    public TextView speedLabel;
    public TextView playerText;
    public TextView timeLabel;
    public TextView trackText;
    public TextView retryText;
    public TextView decodeText;
    public TextView episodeText;
    
    public LocalVideoListener listener;
    
    /**
     * Seeked to the playback position on every progress tick, and shown or hidden by the subtitle
     * button.
     */
    public SimpleSubtitleView subtitleView;
    public TextView subtitleText;   // 字幕显示区域
    public TextView errorText;
}
