/*
 * A ProgressBar whose default style is the platform horizontal one, so it draws as a bar.
 */
package com.github.tvbox.osc.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyBatteryView extends ProgressBar {
    public MyBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }
}
