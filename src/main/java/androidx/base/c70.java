/*
 * Shows each subscription with a check mark when chosen, its name above its URL, and a pin or
 * unpin label.
 */
package androidx.base;

import android.view.View;
import android.widget.TextView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.Subscription;

public class c70 extends vs<Subscription> {
    public c70() {
        super(R.layout.item_subscription);
    }

    @Override
    public void convert(ViewHolder holder, Subscription item) {
        holder.getView(R.id.check).setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        ((TextView) holder.getView(R.id.name)).setText(item.getName() + "\n" + item.getUrl());
        TextView top = holder.getView(R.id.top);
        top.setText(item.isTop() ? R.string.subs_untop : R.string.subs_top);
        // The top and delete buttons both go to the item click listener with the tapped view,
        // which tells them apart. A listener must be set before either is tapped.
        View.OnClickListener click = v -> onItemClickListener.a(this, v, holder.getBindingAdapterPosition());
        top.setOnClickListener(click);
        holder.getView(R.id.delete).setOnClickListener(click);
    }
}
