package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelItem;

public class g60 extends vs<LiveChannelItem> {
    public g60() {
        super(0);
    }

    public g60(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, LiveChannelItem item) {
    }
}
