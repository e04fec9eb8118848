/*
 * Labels each live channel row with its number, two spaces, then its name.
 */
package androidx.base;

import com.github.tvbox.osc.bean.LiveChannelItem;

public class ChannelAdapter extends LiveAdapter<LiveChannelItem> {
    @Override
    public String text(LiveChannelItem item) {
        return item.number + "  " + item.name;
    }
}
