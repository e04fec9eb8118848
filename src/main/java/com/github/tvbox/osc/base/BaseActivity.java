/*
 * Base for activities: onCreate initializes Hawk, sets the layout unless getLayoutResID returns 0,
 * registers with RefreshEvent and then calls init; onDestroy unregisters from the bus before the
 * platform teardown.
 */
package com.github.tvbox.osc.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.RefreshEvent;

import com.orhanobut.hawk.Hawk;

/** Layout 0: the activity sets its own view; methods marked @Subscribe get RefreshEvent events. */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hawk.init(this).build();
        int layoutResID = getLayoutResID();
        if (layoutResID != 0) {
            setContentView(layoutResID);
        }
        RefreshEvent.register(this);
        // init runs last, so the views from the layout already exist when it looks them up.
        init();
    }

    @Override
    protected void onDestroy() {
        RefreshEvent.bus().unregister(this);
        super.onDestroy();
    }

    public abstract int getLayoutResID();

    public abstract void init();

    public void refresh(RefreshEvent event) {
    }
}
