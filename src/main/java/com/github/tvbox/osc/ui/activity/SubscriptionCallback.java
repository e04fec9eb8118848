package com.github.tvbox.osc.ui.activity;

import androidx.base.r81;
import androidx.base.z71;

import com.nmmedit.protect.NativeUtil;

import okhttp3.Response;

public class SubscriptionCallback extends z71 {
    static {
        NativeUtil.classesInit0(101);
    }

    /**
     * Keeps the url and name it was created with, so each callback instance sees the values of its
     * own request.
     */
    public SubscriptionCallback(SubscriptionActivity activity, String url, String name) {
        this.activity = activity;
        this.url = url;
        this.name = name;
    }

    public final String url;
    public final String name;
    public final SubscriptionActivity activity;

    @Override
    public native void b(r81 request);

    @Override
    public native void a(r81 request);

    @Override
    public native Object d(Response response);
}
