/*
 * A live channel: its name, its URLs and a number parse assigns from 1.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;

public class LiveChannelItem {
    public String name;
    public int number;
    public ArrayList<String> urls = new ArrayList<>();
}
