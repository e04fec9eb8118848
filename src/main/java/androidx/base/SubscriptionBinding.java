/*
 * Inflates activity_subscription and resolves the add, tip and source labels, the progress bar and
 * the list by id. The layout's root must be a LinearLayout, or the cast in inflate fails. The
 * constructor is package-private, so code outside androidx.base can get an instance only through
 * inflate.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;

public final class SubscriptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView add, tip, source;
    public final ProgressBar progress;
    public final RecyclerView list;

    SubscriptionBinding(LinearLayout root) {
        this.root = root;
        add = root.findViewById(R.id.add);
        tip = root.findViewById(R.id.tip);
        source = root.findViewById(R.id.source);
        progress = root.findViewById(R.id.progress);
        list = root.findViewById(R.id.list);
    }

    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        return new SubscriptionBinding((LinearLayout) inflater.inflate(R.layout.activity_subscription, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
