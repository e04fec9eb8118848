/*
 * Overlay menu for a video player's control layer: it inflates a layout with cast, setting and
 * expand buttons and wires each one to its own listener object, which receives this view. The
 * player's ControlWrapper calls attach to hand over control, then drives the view through the
 * IControlComponent callbacks: visibility follows the controller's show and hide, locking hides
 * the menu, and the expand label follows full-screen state. Play state and progress updates are
 * ignored.
 */
package com.github.tvbox.osc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.CastClickListener;
import androidx.base.ExpandClickListener;
import androidx.base.SettingClickListener;

import com.nmmedit.protect.NativeUtil;
import com.garrodex.miracle.film.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

public class PlayerMenuView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; null until the controller attaches this component.
     */
    public ControlWrapper playerControl;
    public PlayerMenuClickListener menuClickListener;

    static {
        NativeUtil.classesInit0(150);
    }

    /**
     * All three constructors repeat the same setup: start hidden, inflate the menu layout into
     * this view, and bind the three buttons.
     */
    public PlayerMenuView(@NonNull Context context) {
        super(context);

        // Starts hidden so the menu appears only once the controller reports it showing.
        this.setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_menu_view, this, true);
        findViewById(R.id.cast).setOnClickListener(new CastClickListener(this));
        findViewById(R.id.setting).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.expand).setOnClickListener(new ExpandClickListener(this));

    }

    public PlayerMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_menu_view, this, true);
        findViewById(R.id.cast).setOnClickListener(new CastClickListener(this));
        findViewById(R.id.setting).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.expand).setOnClickListener(new ExpandClickListener(this));
    }

    public PlayerMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_menu_view, this, true);
        findViewById(R.id.cast).setOnClickListener(new CastClickListener(this));
        findViewById(R.id.setting).setOnClickListener(new SettingClickListener(this));
        findViewById(R.id.expand).setOnClickListener(new ExpandClickListener(this));
    }


    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    /**
     * Label reads collapse only in full-screen mode, and any other player state shows expand; the
     * expand view must be a TextView in the layout or the cast fails.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        ((TextView) findViewById(R.id.expand)).setText(playerState == VideoView.PLAYER_FULL_SCREEN ? R.string.detail_collapse : R.string.expand);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the menu; unlocking shows it even if the controller's bar was hidden.
        setVisibility(isLocked ? GONE : VISIBLE);
    }

    @Override
    public void onVisibilityChanged(boolean isShowing, Animation anim) {
        setVisibility(isShowing ? VISIBLE : GONE);
        // Animation is optional; with null the visibility change is immediate.
        if (anim != null) {
            startAnimation(anim);
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        playerControl = controlWrapper;
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    public void setOnPlayerMenuClickListener(PlayerMenuClickListener clickListener) {
        menuClickListener = clickListener;
    }

    public interface PlayerMenuClickListener {
    }
}
