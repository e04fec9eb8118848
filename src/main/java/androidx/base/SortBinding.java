/*
 * Inflates activity_sort with no parent and keeps the search word field, the search button text
 * and the result list, each found by id once. No listeners or adapters are set here, so the caller
 * attaches them after inflate.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;

public final class SortBinding implements ViewBinding {
    public final View root;
    public final EditText word;
    public final TextView search;
    public final RecyclerView list;

    public SortBinding(View root) {
        this.root = root;
        word = root.findViewById(R.id.word);
        search = root.findViewById(R.id.search);
        list = root.findViewById(R.id.list);
    }

    public static SortBinding inflate(LayoutInflater inflater) {
        return new SortBinding(inflater.inflate(R.layout.activity_sort, null, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
