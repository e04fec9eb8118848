package com.github.tvbox.osc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The live player's info bar: channel name, source, date and clock. */
public class PlayerTitleView extends FrameLayout {
    public PlayerTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
