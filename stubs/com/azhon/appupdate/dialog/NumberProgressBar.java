package com.azhon.appupdate.dialog;

/**
 * Stand-in for the app-update library's NumberProgressBar, which no registry serves.
 */
public class NumberProgressBar extends android.view.View {
    public NumberProgressBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
