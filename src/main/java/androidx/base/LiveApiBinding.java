/*
 * Looks up the close button and the list inside an already inflated live API view. bind only wraps
 * the constructor, and a field is null if the layout lacks its id.
 */
package androidx.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;

public final class LiveApiBinding implements ViewBinding {
    public final View root;
    public final View close;
    public final RecyclerView recycleView;

    public LiveApiBinding(View root) {
        this.root = root;
        close = root.findViewById(R.id.close);
        recycleView = root.findViewById(R.id.recycleView);
    }

    public static LiveApiBinding bind(View view) {
        return new LiveApiBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
