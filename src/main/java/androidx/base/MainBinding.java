/*
 * Inflates activity_main detached from any parent and exposes the ViewPager and the tab strip
 * container found in it. Both are looked up once in the constructor, so a layout without those ids
 * leaves the fields null.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrodex.miracle.film.R;

public final class MainBinding implements ViewBinding {
    public final View root;
    public final ViewPager pager;
    public final LinearLayout tabs;

    public MainBinding(View root) {
        this.root = root;
        pager = root.findViewById(R.id.pager);
        tabs = root.findViewById(R.id.tabs);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
