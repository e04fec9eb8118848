package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class yv implements ViewBinding {
    public final View root;
    public TextView l, m, n, o, p, q;

    public yv(View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
