/*
 * Draws only a fixed blue bar with the percent text; the library bar's own XML color and size
 * attributes are ignored here.
 */
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the app-update library's NumberProgressBar (no registry serves it). */
public class NumberProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int progress, max = 100;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(32);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = progress * 100 / max + "%";
        float textWidth = paint.measureText(text), y = getHeight() / 2f;
        float end = (getWidth() - textWidth) * progress / max;
        paint.setColor(0xFF1E88E5);
        canvas.drawRect(0, y - 3, end, y + 3, paint);
        canvas.drawText(text, end, y - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
