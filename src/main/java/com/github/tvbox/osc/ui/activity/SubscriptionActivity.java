/*
 * Manages saved subscriptions, kept as JSON under "subscriptions" in Hawk and written back on
 * pause and on finish. subscriptionUrl tracks the checked entry. Taps pin, delete or select an
 * entry, and selecting fetches its url through SubscriptionCallback, which may instead fill
 * sources for the source chooser. After each change, SubscriptionRefreshTask puts pinned entries
 * first and refreshes the list.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;

import androidx.base.GetRequest;
import androidx.base.SubscriptionBinding;
import androidx.base.c70;
import androidx.base.f61;
import androidx.base.vs;

import com.garrodex.miracle.film.R;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.Source;
import com.github.tvbox.osc.bean.Subscription;
import com.github.tvbox.osc.ui.dialog.ChooseSourceDialog;
import com.github.tvbox.osc.ui.dialog.SubsTipDialog;
import com.github.tvbox.osc.ui.dialog.SubsciptionDialog;
import com.google.gson.Gson;
import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubscriptionActivity extends BaseVbActivity<SubscriptionBinding> {
    static {
        NativeUtil.classesInit0(138);
    }










    /**
     * Filled by SubscriptionCallback when a fetched file has a "urls" array, and read by
     * chooseSource.
     */
    public List<Source> sources = new ArrayList<>();
    public List<Subscription> subscriptions;
    public c70 subscriptionAdapter;
    /**
     * Url of the checked subscription, or null when none is checked. SubscriptionCallback applies
     * a fetch only when this is null or equals the fetched url.
     */
    public String subscriptionUrl;
    public static final int DEFAULT_POSITION = 0;




    static final String KEY = "subscriptions";

    @Override
    public void onPause() {
        super.onPause();
        Hawk.put(KEY, new Gson().toJson(subscriptions));
    }







    @Override
    public void init() {
        super.init();
        subscriptions = new ArrayList<>(Arrays.asList(new Gson().fromJson(Hawk.get(KEY, "[]"), Subscription[].class)));
        for (Subscription s : subscriptions) {
            // If several entries are checked, the last one wins.
            if (s.isChecked()) subscriptionUrl = s.getUrl();
        }
        subscriptionAdapter = new c70();
        subscriptionAdapter.setOnItemClickListener(this::onItem);
        binding.list.setAdapter(subscriptionAdapter);
        binding.add.setOnClickListener(v -> new SubsciptionDialog(this).show());
        binding.tip.setOnClickListener(v -> new SubsTipDialog(this).show());
        binding.source.setOnClickListener(v -> chooseSource());
        runOnUiThread(new SubscriptionRefreshTask(this));
    }

    void onItem(vs adapter, View view, int position) {
        Subscription s = subscriptions.get(position);
        if (view.getId() == R.id.top) {
            s.setTop(!s.isTop());
        } else if (view.getId() == R.id.delete) {
            subscriptions.remove(position);
            // Deleting the checked entry clears subscriptionUrl, so the next successful fetch
            // becomes current.
            if (s.isChecked()) subscriptionUrl = null;
        } else {
            // Set before the fetch so the callback treats this url as current and applies it.
            subscriptionUrl = s.getUrl();
            saveSubscription(s.getName(), s.getUrl());
        }
        runOnUiThread(new SubscriptionRefreshTask(this));
    }

    void chooseSource() {
        // A picked source is fetched like a subscription. It becomes current only if no
        // subscription is checked.
        f61 choice = o -> saveSubscription(((Source) o).getSourceName(), ((Source) o).getSourceUrl());
        new ChooseSourceDialog(this, sources, choice).show();
    }

    @Override
    public void finish() {
        Hawk.put(KEY, new Gson().toJson(subscriptions));
        super.finish();
    }


    public final void saveSubscription(String name, String url) {
        new GetRequest(url).execute(new SubscriptionCallback(this, url, name));
    }

}
