package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelGroup;

public class e60 extends k60<LiveChannelGroup> {
    @Override
    public String text(LiveChannelGroup item) {
        return item.name;
    }
}
