package androidx.base;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.LiveSettingGroup;

public class j60 extends vs<LiveSettingGroup> {
    public int selected;

    public j60() {
        super(R.layout.item_live);
    }

    @Override
    public void convert(ViewHolder holder, LiveSettingGroup item) {
        k60.show(holder, item.name, data.indexOf(item) == selected);
    }

    /** Highlights the group at position and lists its items in items. */
    public void select(k60 items, int position) {
        selected = position;
        notifyDataSetChanged();
        LiveSettingGroup group = getItem(position);
        items.selected = group.selected;
        items.e(group.items);
    }
}
