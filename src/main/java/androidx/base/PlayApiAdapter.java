/*
 * Shows each play API as a single TextView row with its name, and sets the view's selected state
 * from the item's flag.
 */
package androidx.base;

import android.widget.TextView;

import com.garrodex.miracle.film.R;

public class PlayApiAdapter extends vs<PlayApi> {
    public PlayApiAdapter(android.content.Context context) {
        super(R.layout.item_play_api);
    }

    @Override
    public void convert(ViewHolder holder, PlayApi item) {
        TextView name = (TextView) holder.itemView;
        name.setText(item.name);
        name.setSelected(item.selected);
    }
}
