package androidx.base;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.LiveChannelItem;

public class g60 extends vs<LiveChannelItem> {
    public int selected = -1;

    public g60() {
        super(R.layout.item_live);
    }

    @Override
    public void convert(ViewHolder holder, LiveChannelItem item) {
        k60.show(holder, item.number + "  " + item.name, data.indexOf(item) == selected);
    }
}
