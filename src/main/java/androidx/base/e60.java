package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelGroup;

public class e60 extends vs<LiveChannelGroup> {
    public e60() {
        super(0);
    }

    public e60(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, LiveChannelGroup item) {
    }
}
