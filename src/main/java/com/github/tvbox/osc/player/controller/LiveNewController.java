/*
 * Overlay controller for live playback that turns gestures into calls on a LiveNewListener and
 * shows a short status line. A fling steps either the source (horizontal) or the channel
 * (vertical). A single tap asks for the channel list, a long press asks for settings, and back
 * counts as handled only if the listener says so. With no listener set, flings and back are not
 * consumed, while taps still are.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garrodex.miracle.film.R;

import com.nmmedit.protect.NativeUtil;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveNewController extends BaseController {
    @Override
    public int getLayoutId() {
        return R.layout.live_controller;
    }
    @Override
    public void initView() {
        super.initView();
        status = findViewById(R.id.status);
    }

    public TextView status;
    /**
     * maxProgress and step together set the fling threshold as the fraction step/maxProgress of
     * the view's width or height.
     */
    public int maxProgress = 100;
    public LiveNewListener listener = null;

    public int step = 10;

    public interface LiveNewListener {
        void step(boolean source, int direction);
        void showChannels();
        void showSettings();
        boolean back();
    }

    static {
        NativeUtil.classesInit0(25);
    }

    public void setListener(LiveNewListener listener) {
        this.listener = listener;
    }

    public LiveNewController(Context context) {
        super(context);
    }


    @Override
    public void onPlayStateChanged(int what) {
        super.onPlayStateChanged(what);
        // Shows a loading text while preparing and a failure text on error, and clears the text in
        // every other state.
        status.setText(what == VideoView.STATE_PREPARING ? "加载中…" : what == VideoView.STATE_ERROR ? "播放失败" : "");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The axis with the larger movement wins, and d keeps the sign of that axis. The fling
        // must cover at least step/maxProgress of the view along it. For example, with step 10 and
        // maxProgress 100, a vertical fling on a view 1080 px high needs at least 108 px.
        float dx = e2.getX() - e1.getX(), dy = e2.getY() - e1.getY();
        boolean across = Math.abs(dx) > Math.abs(dy);
        float d = across ? dx : dy;
        // across: source, up/down: channel
        if (listener == null || Math.abs(d) * maxProgress < (across ? getWidth() : getHeight()) * step) return false;
        // Moving left or up (negative d) sends direction 1, and moving right or down sends -1.
        listener.step(across, d < 0 ? 1 : -1);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (listener != null) listener.showChannels();
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (listener != null) listener.showSettings();
    }
    @Override
    public boolean onBackPressed() {
        return listener != null && listener.back();
    }
}
