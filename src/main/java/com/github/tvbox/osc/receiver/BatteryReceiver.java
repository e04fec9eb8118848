package com.github.tvbox.osc.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nmmedit.protect.NativeUtil;

public final class BatteryReceiver extends BroadcastReceiver {
    static {
        NativeUtil.classesInit0(27);
    }

    @Override
    public native void onReceive(Context context, Intent intent);

    public int batteryLevel;

    {
        // Holds -1 until onReceive has handled a broadcast.
        batteryLevel = -1;
    }
}
