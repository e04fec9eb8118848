package androidx.base;

import android.view.View;

/**
 * A popup's options: a dismisses it on back press, b on a touch outside, d is the view it is
 * anchored to.
 */
public class t51 {
    public Boolean a;
    public Boolean b;
    public View d;
}
