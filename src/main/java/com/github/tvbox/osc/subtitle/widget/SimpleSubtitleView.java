package com.github.tvbox.osc.subtitle.widget;

public class SimpleSubtitleView extends android.widget.TextView {
    public SimpleSubtitleView(android.content.Context context) {
        super(context);
    }
}
