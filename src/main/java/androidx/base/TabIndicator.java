/*
 * Draws a solid blue bar over one of count equal slices of its width, the slice at position.
 */
package androidx.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class TabIndicator extends View {
    public final Paint paint = new Paint();
    public int position, count = 1;

    public TabIndicator(Context context) {
        super(context);
        paint.setColor(0xFF1E88E5);
    }

    public void select(int position, int count) {
        this.position = position;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With a width of 300 and a count of 3, position 1 fills x from 100 to 200. count starts
        // at 1, so drawing before any select spans the full width.
        float width = getWidth() / (float) count;
        canvas.drawRect(width * position, 0, width * (position + 1), getHeight(), paint);
    }
}
