/*
 * Splash screen. It re-applies the saved "config" JSON through SubscriptionCallback.apply, then
 * opens MainActivity after one second and finishes itself.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;


import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseActivity;

import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends BaseActivity {
    static {
        NativeUtil.classesInit0(119);
    }

    @Override
    public void init() {
        try {
            // Hawk falls back to "{}", so on a first launch an empty object is applied and the
            // stored lives and sites lists become [].
            SubscriptionCallback.apply(new JSONObject(Hawk.get("config", "{}")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The delayed task can fire after the user has left, so it skips starting MainActivity
            // if this activity is finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_launch;
    }

}
