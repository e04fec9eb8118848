package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.yv;

import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Drawer popup for playback controls; it needs a DetailActivity context and holds the given
 * controller and video view.
 */
public class PlayingControlRightDialog extends DrawerPopupView {
    public final @NonNull DetailActivity detailActivity;
    public final VodController controller;
    public MyVideoView videoView;
    /**
     * Null after construction; every onSpeedOption*Click reads it, so it must be set before any
     * click or a NullPointerException follows.
     */
    public yv speedViews;

    static {
        NativeUtil.classesInit0(182);
    }

    public PlayingControlRightDialog(@NonNull Context context, VodController controller, MyVideoView videoView) {
        super(context);
        // Throws ClassCastException when the context is not a DetailActivity.
        this.detailActivity = (DetailActivity) context;
        this.controller = controller;
        this.videoView = videoView;
    }

    public native void initViews();

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();

    public final native void initSpeedViews();

    /**
     * Options 1 to 6 map in order to fields l, m, n, o, p and q; for example, option 5 uses p.
     */
    public void onSpeedOption5Click(View view) {
        setSpeed(speedViews.p);
    }

    public void onSpeedOption6Click(View view) {
        setSpeed(speedViews.q);
    }

    public void onSpeedOption1Click(View view) {
        setSpeed(speedViews.l);
    }

    public void onSpeedOption2Click(View view) {
        setSpeed(speedViews.m);
    }

    public void onSpeedOption3Click(View view) {
        setSpeed(speedViews.n);
    }

    public void onSpeedOption4Click(View view) {
        setSpeed(speedViews.o);
    }

    private native void setSpeed(TextView textView);

    public final native void highlightSpeed(TextView newSpeedView, TextView oldSpeedView);
}
