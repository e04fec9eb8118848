package com.github.tvbox.osc.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A battery outline filled to the power level.
 */
public class MyBatteryView extends View {
    public int power = 100;
    public final Paint paint = new Paint();

    public MyBatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(-1);
    }

    public void setPower(int power) {
        this.power = power;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - 3, h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(1, 1, w, h - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(w, h / 3f, w + 3, h * 2 / 3f, paint);
        canvas.drawRect(3, 3, 3 + (w - 5) * power / 100f, h - 3, paint);
    }
}
