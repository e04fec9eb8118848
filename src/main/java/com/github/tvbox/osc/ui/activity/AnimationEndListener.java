/*
 * Hides the LiveAnimations view with GONE when an animation ends, but only if shown is false by
 * then. An end that arrives after the view was shown again leaves it visible.
 */
package com.github.tvbox.osc.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.nmmedit.protect.NativeUtil;

public class AnimationEndListener extends AnimatorListenerAdapter {
    static {
        NativeUtil.classesInit0(184);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!animations.shown) animations.view.setVisibility(View.GONE);
    }

    public final LiveAnimations animations;


    public AnimationEndListener(LiveAnimations animations) {
        this.animations = animations;
    }
}
