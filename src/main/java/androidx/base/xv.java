package androidx.base;

import android.view.View;

public final class xv extends uv {
    public xv(View root) {
        super(root);
    }

    public static xv bind(View view) {
        return new xv(view);
    }
}
