/*
 * Handles a fetch started by SubscriptionActivity.saveSubscription. It shows the progress bar
 * around the request and parses the body as JSON. The result either offers the listed sources or
 * records the subscription. apply copies a config into ApiConfig and Hawk, and LaunchActivity also
 * uses it to restore the saved config.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.Toast;

import androidx.base.ApiConfig;
import androidx.base.GetRequest;
import androidx.base.RefreshEvent;
import androidx.base.z71;

import com.garrodex.miracle.film.R;
import com.google.gson.Gson;
import com.github.tvbox.osc.bean.Source;
import com.github.tvbox.osc.bean.Subscription;
import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;

import okhttp3.HttpUrl;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionCallback extends z71 {
    static {
        NativeUtil.classesInit0(101);
    }

    public SubscriptionCallback(SubscriptionActivity activity, String url, String name) {
        this.activity = activity;
        this.url = url;
        this.name = name;
    }

    public final String url;
    public final String name;
    public final SubscriptionActivity activity;

    @Override
    public void onStart(GetRequest request) {
        activity.binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(GetRequest request) {
        activity.binding.progress.setVisibility(View.GONE);
    }

    @Override
    public Object convertResponse(Response response) throws Exception {
        return new JSONObject(response.body().string());
    }

    /** A file with "urls" lists sources to choose from; else it is a subscription, applied if current. */
    @Override
    public void onSuccess(Object result) {
        JSONObject json = (JSONObject) result;
        JSONArray urls = json.optJSONArray("urls");
        if (urls != null) {
            activity.sources.clear();
            for (int i = 0; i < urls.length(); i++) {
                JSONObject o = urls.optJSONObject(i);
                // Relative urls are resolved against the fetched file's url, so "b.json" lands
                // beside the file that listed it.
                activity.sources.add(new Source(o.optString("name"), String.valueOf(HttpUrl.get(url).resolve(o.optString("url")))));
            }
            activity.chooseSource();
            return;
        }
        Subscription subscription = null;
        // Finds an existing entry with this url. If there are duplicates, the last match is used.
        for (Subscription s : activity.subscriptions) {
            if (s.getUrl().equals(url)) subscription = s;
        }
        if (subscription == null) {
            subscription = new Subscription(name, url);
            // New subscriptions are inserted at the front, position 0.
            activity.subscriptions.add(SubscriptionActivity.DEFAULT_POSITION, subscription);
        }
        // Existing entries take the name passed with this fetch.
        subscription.setName(name);
        // Applied only when no subscription is current or this one is current. Otherwise it is
        // just recorded.
        if (activity.subscriptionUrl == null || activity.subscriptionUrl.equals(url)) {
            // Afterwards exactly this entry is checked.
            for (Subscription s : activity.subscriptions) s.setChecked(s == subscription);
            activity.subscriptionUrl = url;
            apply(json);
            // The notice event lets MainActivity show the new notice text.
            RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_NOTICE, null));
        }
        // Saved at once, in addition to the saves on pause and finish.
        Hawk.put(SubscriptionActivity.KEY, new Gson().toJson(activity.subscriptions));
        activity.runOnUiThread(new SubscriptionRefreshTask(activity));
    }

    public static void apply(JSONObject json) {
        // Missing keys become "" or empty arrays, so a partial config overwrites the old values.
        ApiConfig.notice = json.optString("notice");
        ApiConfig.plays = array(json, "plays");
        Hawk.put("lives", array(json, "lives").toString());
        Hawk.put("sites", array(json, "sites").toString());
        Hawk.put("config", json.toString());
    }

    static JSONArray array(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    @Override
    public void onError(Exception e) {
        Toast.makeText(activity, R.string.subs_fail, Toast.LENGTH_SHORT).show();
    }
}
