/*
 * Holds the two lists of an already inflated live lists view, a plain RecyclerView as left and a
 * TvRecyclerView as right. Both are found by id once, at construction.
 */
package androidx.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public class LiveListsBinding implements ViewBinding {
    public final View root;
    public final RecyclerView left;
    public final TvRecyclerView right;

    public LiveListsBinding(View root) {
        this.root = root;
        left = root.findViewById(R.id.left);
        right = root.findViewById(R.id.right);
    }

    public static LiveListsBinding bind(View view) {
        return new LiveListsBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
