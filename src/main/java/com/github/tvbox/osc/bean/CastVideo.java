/*
 * Immutable name and URL pair exposed through the cf interface, set once in the constructor.
 */
package com.github.tvbox.osc.bean;

import androidx.annotation.NonNull;
import androidx.base.cf;

import com.nmmedit.protect.NativeUtil;

public class CastVideo implements cf {
    private final String name;
    private final String url;

    static {
        NativeUtil.classesInit0(20);
    }

    public CastVideo(String name, String url) {
        this.name = name;
        this.url = url;
    }

    @Override
    @NonNull
    public String getName() { return name; }

    /**
     * Id and URI both return the URL, so two items with the same URL get the same id.
     */
    @NonNull
    @Override
    public String getId() { return url; }

    @NonNull
    @Override
    public String getUri() { return url; }
}
