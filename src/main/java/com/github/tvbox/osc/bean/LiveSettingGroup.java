/*
 * A named setting list with a final items reference and a mutable selected value.
 */
package com.github.tvbox.osc.bean;

import java.util.List;

public class LiveSettingGroup {
    public final String name;
    public final List<String> items;
    public int selected;

    public LiveSettingGroup(String name, List<String> items, int selected) {
        this.name = name;
        this.items = items;
        this.selected = selected;
    }
}
