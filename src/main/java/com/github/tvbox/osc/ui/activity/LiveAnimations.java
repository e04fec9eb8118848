/*
 * Fades a view in or out over 200 ms, making it visible first so a fade-in can show; shown keeps
 * the requested state.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

public class LiveAnimations {
    public final View view;
    public boolean shown;

    public LiveAnimations(View view) {
        this.view = view;
    }

    public void show(boolean show) {
        shown = show;
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(show ? 1 : 0).setDuration(200).setListener(new AnimationEndListener(this));
    }
}
