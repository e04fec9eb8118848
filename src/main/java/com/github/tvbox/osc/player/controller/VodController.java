/*
 * Player controls: a bar with title, time and play button that shows and hides with the
 * controller, an episodes button, and an added PlayerMenuView.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.dialog.AllVodSeriesRightDialog;
import com.github.tvbox.osc.ui.widget.PlayerMenuView;

import xyz.doikki.videoplayer.util.PlayerUtils;

import static xyz.doikki.videoplayer.player.VideoView.*;

public class VodController extends BaseController {
    public TextView title, time, play;

    public VodController(Context context) {
        super(context);
        addControlComponent(new PlayerMenuView(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_vod_control;
    }

    @Override
    protected void initView() {
        super.initView();
        title = findViewById(R.id.title);
        time = findViewById(R.id.time);
        play = findViewById(R.id.play);
        play.setOnClickListener(v -> togglePlay());
        findViewById(R.id.episodes).setOnClickListener(v -> new AllVodSeriesRightDialog(getContext()).show());
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        findViewById(R.id.bar).setVisibility(isVisible ? VISIBLE : GONE);
        // Progress ticks run only while the bar is visible, so the time label is not updated while
        // hidden.
        if (isVisible) {
            startProgress();
        } else {
            stopProgress();
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // Idle, error and completed states hide the controls; a return to playing restarts the
        // ticker only if they are showing.
        if (playState == STATE_IDLE || playState == STATE_ERROR || playState == STATE_PLAYBACK_COMPLETED) hide();
        super.onPlayStateChanged(playState);
        if (playState == STATE_PLAYING && isShowing()) startProgress();
        // The label follows the wrapper's isPlaying, not the playState argument.
        play.setText(mControlWrapper.isPlaying() ? R.string.detail_pause : R.string.detail_play);
    }

    @Override
    public boolean onBackPressed() {
        // Back leaves full screen first; otherwise the default handling decides.
        return mControlWrapper.isFullScreen() ? stopFullScreen() : super.onBackPressed();
    }

    @Override
    public void updateProgress(int position, int duration, int all) {
        // Shows elapsed and total time joined by " / "; the buffered share is ignored.
        time.setText(PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration));
    }
}
