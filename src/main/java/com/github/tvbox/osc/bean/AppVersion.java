package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

/**
 * Until the setters are called, versionCode is 0, forcedUpgrade is false and the strings are null.
 */
public class AppVersion {

    private int versionCode;
    private String versionName;
    private String apkUrl;
    private String desc;
    private boolean forcedUpgrade;

    static {
        // Runs once, when the class is first initialized, before any constructor or accessor here
        // is used.
        NativeUtil.classesInit0(160);
    }

    public native int getVersionCode();

    public native void setVersionCode(int versionCode);

    public native String getVersionName();

    public native void setVersionName(String versionName);

    public native String getApkUrl();

    public native void setApkUrl(String apkUrl);

    public native String getDesc();

    public native void setDesc(String desc);

    public native boolean isForcedUpgrade();

    public native void setForcedUpgrade(boolean forcedUpgrade);
}
