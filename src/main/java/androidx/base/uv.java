package androidx.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public class uv implements ViewBinding {
    public final View root;
    public final RecyclerView left;
    public final TvRecyclerView right;

    public uv(View root) {
        this.root = root;
        left = root.findViewById(R.id.left);
        right = root.findViewById(R.id.right);
    }

    public static uv bind(View view) {
        return new uv(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
