/*
 * Bottom sheet with six speed options whose shown text is the speed itself. A tap parses that
 * text, applies it to videoView and marks the option. On creation, the option equal to the current
 * speed is marked, and speedView remembers the marked option so the next pick can clear it.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.PlayingControlBinding;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

public class PlayingControlDialog extends BottomPopupView {
    public final @NonNull DetailActivity detailActivity;
    public final VodController controller;
    public MyVideoView videoView;
    public PlayingControlBinding speedViews;
    public TextView speedView;

    static {
        NativeUtil.classesInit0(31);
    }

    /**
     * The context must be a DetailActivity, or the cast throws ClassCastException.
     */
    public PlayingControlDialog(@NonNull Context context, VodController controller, MyVideoView videoView) {
        super(context);
        this.detailActivity = (DetailActivity) context;
        this.controller = controller;
        this.videoView = videoView;
    }

    public void initViews() {
        // Binding must happen before initSpeedViews, which reads the bound views.
        speedViews = PlayingControlBinding.bind(getChildAt(0));
        initSpeedViews();
    }

    @Override
    public void onCreate() {
        initViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_playing_control;
    }

    public final void initSpeedViews() {
        speedViews.l.setOnClickListener(this::onSpeedOption1Click);
        speedViews.m.setOnClickListener(this::onSpeedOption2Click);
        speedViews.n.setOnClickListener(this::onSpeedOption3Click);
        speedViews.o.setOnClickListener(this::onSpeedOption4Click);
        speedViews.p.setOnClickListener(this::onSpeedOption5Click);
        speedViews.q.setOnClickListener(this::onSpeedOption6Click);
        // Each option's text must parse as a float, or parseFloat throws NumberFormatException.
        // Matching uses exact float equality: text 1.5 matches a speed of 1.5f, while 1.4999f
        // matches nothing, leaving no option marked and speedView null.
        for (TextView view : new TextView[]{speedViews.l, speedViews.m, speedViews.n, speedViews.o, speedViews.p, speedViews.q}) {
            if (Float.parseFloat(view.getText().toString()) == videoView.getSpeed()) {
                highlightSpeed(view, speedView);
            }
        }
    }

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

    private void setSpeed(TextView textView) {
        // The speed comes from the same text the option shows, so the label and the applied rate
        // agree.
        videoView.setSpeed(Float.parseFloat(textView.getText().toString()));
        highlightSpeed(textView, speedView);
    }

    /**
     * oldSpeedView is null before the first mark, hence the check. After that, speedView holds the
     * latest option, and only it keeps the selected state.
     */
    public final void highlightSpeed(TextView newSpeedView, TextView oldSpeedView) {
        if (oldSpeedView != null) {
            oldSpeedView.setSelected(false);
        }
        newSpeedView.setSelected(true);
        speedView = newSpeedView;
    }
}
