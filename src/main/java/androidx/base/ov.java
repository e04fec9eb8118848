package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrodex.miracle.film.R;

public final class ov implements ViewBinding {
    public final View root;
    public final ViewPager pager;
    public final LinearLayout tabs;

    public ov(View root) {
        this.root = root;
        pager = root.findViewById(R.id.pager);
        tabs = root.findViewById(R.id.tabs);
    }

    public static ov inflate(LayoutInflater inflater) {
        return new ov(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
