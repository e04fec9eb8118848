package androidx.base;

import android.widget.TextView;

import com.garrodex.miracle.film.R;

public class h80 extends vs<ox> {
    public h80(android.content.Context context) {
        super(R.layout.item_play_api);
    }

    @Override
    public void convert(ViewHolder holder, ox item) {
        TextView name = (TextView) holder.itemView;
        name.setText(item.name);
        name.setSelected(item.selected);
    }
}
