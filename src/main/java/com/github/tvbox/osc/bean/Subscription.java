package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

public class Subscription {
    public String name; //源名称
    public String url; //源Url地址
    public boolean isChecked;
    private boolean top;

    static {
        NativeUtil.classesInit0(4);
    }

    /**
     * All fields start null or false. isChecked is public, while top can be reached only through
     * isTop and setTop.
     */
    public Subscription() {
    }

    public Subscription(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public native String getName();

    public native void setName(String name);

    public native String getUrl();

    public native void setUrl(String url);

    public native boolean isChecked();

    public native void setChecked(boolean checked);

    public native boolean isTop();

    public native void setTop(boolean top);
}
