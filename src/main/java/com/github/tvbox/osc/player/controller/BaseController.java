/*
 * Base controller that passes main-thread Handler messages to an optional handlerCallback and
 * turns progress ticks into updateProgress calls with the buffered percentage.
 */
package com.github.tvbox.osc.player.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import xyz.doikki.videoplayer.controller.GestureVideoController;

public abstract class BaseController extends GestureVideoController {
    public interface HandlerCallback {
        void callback(Message msg);
    }

    public HandlerCallback handlerCallback;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (handlerCallback != null) {
            handlerCallback.callback(msg);
        }
        // Messages count as handled even without a callback, which drops them.
        return true;
    });

    public BaseController(Context context) {
        super(context);
    }

    @Override
    protected void setProgress(int duration, int position) {
        // Position goes first here, unlike setProgress; with no wrapper the buffered share is 0.
        updateProgress(position, duration, mControlWrapper == null ? 0 : mControlWrapper.getBufferedPercentage());
    }

    public void updateProgress(int position, int duration, int all) {
    }

    public void onPlayerInfo(int extra, int width) {
    }
}
