/*
 * Receives battery broadcasts, stores the level as a percentage and posts a refresh event whose
 * obj is this receiver.
 */
package com.github.tvbox.osc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import androidx.base.RefreshEvent;

import com.nmmedit.protect.NativeUtil;

public final class BatteryReceiver extends BroadcastReceiver {
    static {
        NativeUtil.classesInit0(27);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This is an integer percentage: a level of 45 on a scale of 50 gives 45 * 100 / 50 = 90.
        batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_REFRESH, this));
    }

    public int batteryLevel;

    {
        // Stays -1 until the first broadcast arrives.
        batteryLevel = -1;
    }
}
