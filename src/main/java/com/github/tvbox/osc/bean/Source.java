/*
 * Mutable pair of a source name and a source URL, whose public fields callers may read directly or
 * through the getters.
 */
package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

public class Source {

    public String sourceName; //源名称
    public String sourceUrl; //源Url地址

    static {
        NativeUtil.classesInit0(148);
    }

    /**
     * No-argument constructor leaves both fields null until a setter or a direct field write fills
     * them.
     */
    public Source() {
    }

    public Source(String sourceName, String sourceUrl) {
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
    }

    public String getSourceName() { return sourceName; }

    public void setSourceName(String sourceName) { this.sourceName = sourceName; }

    public String getSourceUrl() { return sourceUrl; }

    public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
}
