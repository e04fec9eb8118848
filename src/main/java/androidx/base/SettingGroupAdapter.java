/*
 * Lists live setting groups by name.
 */
package androidx.base;

import com.github.tvbox.osc.bean.LiveSettingGroup;

public class SettingGroupAdapter extends LiveAdapter<LiveSettingGroup> {
    @Override
    public String text(LiveSettingGroup item) {
        return item.name;
    }

    /**
     * Selecting a group highlights it, then fills the given item adapter with that group's items.
     * The group's own selected index becomes the highlighted item.
     */
    public void select(LiveAdapter<String> items, int position) {
        selected = position;
        notifyDataSetChanged();
        LiveSettingGroup group = getItem(position);
        items.selected = group.selected;
        items.e(group.items);
    }
}
