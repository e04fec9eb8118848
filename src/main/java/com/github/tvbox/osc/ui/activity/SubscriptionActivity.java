package com.github.tvbox.osc.ui.activity;

import androidx.base.c70;
import androidx.base.tv_2;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.Source;
import com.github.tvbox.osc.bean.Subscription;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends BaseVbActivity<tv_2> {
    static {
        NativeUtil.classesInit0(138);
    }










    /**
     * sources starts empty, but subscriptions stays null until something assigns it.
     */
    public List<Source> sources = new ArrayList<>();
    public List<Subscription> subscriptions;
    public c70 subscriptionAdapter;
    public String subscriptionUrl;
    /**
     * Compile-time constant, inlined into every class that reads it.
     */
    public static final int DEFAULT_POSITION = 0;




    @Override
    public native void onPause();







    @Override
    public native void init();

    @Override
    public native void finish();


    public final native void saveSubscription(String name, String url);

}
