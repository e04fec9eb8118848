package androidx.base;

import android.widget.TextView;

import com.garrodex.miracle.film.R;

public class k60 extends vs<String> {
    public int selected = -1;

    public k60() {
        super(R.layout.item_live);
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        show(holder, item, data.indexOf(item) == selected);
    }

    /** Shows an item of the live lists, highlighted when selected. */
    static void show(ViewHolder holder, String text, boolean selected) {
        TextView view = (TextView) holder.itemView;
        view.setText(text);
        view.setTextColor(selected ? 0xFFFFC107 : 0xFFFFFFFF);
    }
}
