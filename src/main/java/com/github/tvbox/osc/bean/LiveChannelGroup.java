/*
 * A named group of live channels; parse builds the groups from list text, merges lines that repeat
 * a group or channel name, and numbers all channels at the end.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;

public class LiveChannelGroup {
    public String name;
    public ArrayList<LiveChannelItem> channels = new ArrayList<>();

    /** Reads a TXT ("group,#genre#" then "name,url#url") or M3U (#EXTINF with group-title) list. */
    public static ArrayList<LiveChannelGroup> parse(String text) {
        ArrayList<LiveChannelGroup> groups = new ArrayList<>();
        String group = "默认", name = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            int comma = line.indexOf(',');
            if (line.startsWith("#EXTINF")) {
                // Without a group-title attribute the regex leaves the line unchanged, so the
                // comparison below keeps the current group.
                String title = line.replaceAll(".*group-title=\"([^\"]*)\".*", "$1");
                if (!title.equals(line)) group = title;
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (line.endsWith(",#genre#")) {
                group = line.substring(0, comma).trim();
            } else if (!line.isEmpty() && !line.startsWith("#") && (name != null || comma > 0 && !line.endsWith(","))) {
                if (name == null) {
                    name = line.substring(0, comma).trim();
                    line = line.substring(comma + 1).trim();
                }
                LiveChannelGroup g = null;
                for (LiveChannelGroup x : groups) if (x.name.equals(group)) g = x;
                if (g == null) {
                    groups.add(g = new LiveChannelGroup());
                    g.name = group;
                }
                LiveChannelItem c = null;
                // A repeated name in one group merges, e.g. "A,u1" then "A,u2" gives one channel
                // with two URLs.
                for (LiveChannelItem x : g.channels) if (x.name.equals(name)) c = x;
                if (c == null) {
                    g.channels.add(c = new LiveChannelItem());
                    c.name = name;
                }
                for (String url : line.split("#")) if (!url.isEmpty()) c.urls.add(url);
                name = null;
            }
        }
        int number = 0;
        // Numbers run from 1 across groups in order, e.g. two channels then one get 1, 2 and 3.
        for (LiveChannelGroup g : groups) for (LiveChannelItem c : g.channels) c.number = ++number;
        return groups;
    }
}
