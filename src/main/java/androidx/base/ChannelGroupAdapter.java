/*
 * Labels each live channel group row with only the group's name.
 */
package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelGroup;

public class ChannelGroupAdapter extends LiveAdapter<LiveChannelGroup> {
    @Override
    public String text(LiveChannelGroup item) {
        return item.name;
    }
}
