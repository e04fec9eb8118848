/*
 * Base adapter for the live screen's text rows. Subclasses override text, and the row at index
 * selected is drawn amber while every other row is white.
 */
package androidx.base;

import android.widget.TextView;

import com.garrodex.miracle.film.R;

public class LiveAdapter<T> extends vs<T> {
    public int selected;

    public LiveAdapter() {
        super(R.layout.item_live);
    }

    public String text(T item) {
        return String.valueOf(item);
    }

    @Override
    public void convert(ViewHolder holder, T item) {
        TextView view = (TextView) holder.itemView;
        view.setText(text(item));
        view.setTextColor(holder.getLayoutPosition() == selected ? 0xFFFFC107 : 0xFFFFFFFF);
    }
}
