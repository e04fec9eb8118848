/*
 * A FrameLayout subclass for XML inflation that adds no behavior of its own.
 */
package com.github.tvbox.osc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerTitleView extends FrameLayout {
    public PlayerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
