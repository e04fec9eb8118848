package com.github.tvbox.osc.ui.widget;

public class PlayerTitleView extends android.widget.FrameLayout {
    public PlayerTitleView(android.content.Context context) {
        super(context);
    }
}
