package androidx.base;

import android.view.View;

/** Popup options: a dismiss on back, b on outside touch, d anchor view. */
public class t51 {
    public Boolean a;
    public Boolean b;
    public View d;
}
