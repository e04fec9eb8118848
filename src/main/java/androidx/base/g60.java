package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelItem;

public class g60 extends k60<LiveChannelItem> {
    @Override
    public String text(LiveChannelItem item) {
        return item.number + "  " + item.name;
    }
}
