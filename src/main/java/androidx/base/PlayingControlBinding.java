/*
 * Wraps an already inflated playing-control dialog view and resolves its speed labels by id in the
 * constructor, mapping speed1 through speed6 in order onto the fields. bind only forwards to the
 * constructor, so nothing is inflated here, and a missing id leaves its field null.
 */
package androidx.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrodex.miracle.film.R;

/** Binding of dialog_playing_control: l to q are the six speed options. */
public final class PlayingControlBinding implements ViewBinding {
    public final View root;
    public final TextView l, m, n, o, p, q;

    public PlayingControlBinding(View root) {
        this.root = root;
        l = root.findViewById(R.id.speed1);
        m = root.findViewById(R.id.speed2);
        n = root.findViewById(R.id.speed3);
        o = root.findViewById(R.id.speed4);
        p = root.findViewById(R.id.speed5);
        q = root.findViewById(R.id.speed6);
    }

    public static PlayingControlBinding bind(View root) {
        return new PlayingControlBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
