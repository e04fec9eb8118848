/*
 * Inflates activity_local_list with no parent and keeps its title, sort label and list, each found
 * by id once. Because inflation has no parent, the root's layout attributes from the XML take
 * effect only in whatever container the caller adds it to.
 */
package androidx.base;

import android.view.*;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;

public final class LocalListBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView sort;
    public final RecyclerView list;

    public LocalListBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        sort = root.findViewById(R.id.sort);
        list = root.findViewById(R.id.list);
    }

    public static LocalListBinding inflate(LayoutInflater inflater) {
        return new LocalListBinding(inflater.inflate(R.layout.activity_local_list, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
