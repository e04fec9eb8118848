/*
 * Plain mutable record of one app version: an int code, a name, an apk URL string, a description
 * and a forced-upgrade flag, each read and written through its own getter and setter with no
 * checks.
 */
package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

public class AppVersion {

    private int versionCode;
    private String versionName;
    private String apkUrl;
    private String desc;
    private boolean forcedUpgrade;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        NativeUtil.classesInit0(160);
    }

    public int getVersionCode() { return versionCode; }

    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public String getVersionName() { return versionName; }

    public void setVersionName(String versionName) { this.versionName = versionName; }

    public String getApkUrl() { return apkUrl; }

    public void setApkUrl(String apkUrl) { this.apkUrl = apkUrl; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public boolean isForcedUpgrade() { return forcedUpgrade; }

    public void setForcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; }
}
