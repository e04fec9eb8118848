/*
 * Centred tab label whose text is blue when selected and grey otherwise. The constructor's
 * setSelected(false) applies the grey at once.
 */
package androidx.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TabTitleView extends TextView {
    public TabTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? 0xFF1E88E5 : 0xFF757575);
    }
}
