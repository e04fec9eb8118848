package androidx.base;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.LiveChannelGroup;

public class e60 extends vs<LiveChannelGroup> {
    public int selected;

    public e60() {
        super(R.layout.item_live);
    }

    @Override
    public void convert(ViewHolder holder, LiveChannelGroup item) {
        k60.show(holder, item.name, data.indexOf(item) == selected);
    }
}
