/*
 * Mutable subscription entry of a name, a URL, a checked flag and a top flag, reached through
 * public fields or accessors.
 */
package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

public class Subscription {
    public String name; //源名称
    public String url; //源Url地址
    /**
     * Public and also written by setChecked; both paths change the same field, which starts false.
     */
    public boolean isChecked;
    private boolean top;

    static {
        NativeUtil.classesInit0(4);
    }

    /**
     * Leaves name and url null and both flags false.
     */
    public Subscription() {
    }

    public Subscription(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public boolean isChecked() { return isChecked; }

    public void setChecked(boolean checked) { isChecked = checked; }

    public boolean isTop() { return top; }

    public void setTop(boolean top) { this.top = top; }
}
