package com.github.tvbox.osc.player.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.subtitle.widget.SimpleSubtitleView;
import com.github.tvbox.osc.ui.widget.MyBatteryView;
import com.nmmedit.protect.NativeUtil;

import org.json.JSONObject;

public class LocalVideoController extends BaseController {

    public int hideDelay = 4000;
    /**
     * Starts at 0, so no offset applies until it is changed.
     */
    public int seekOffset = 0;

    public TextView liveInfoText;
    public TextView timeText;
    public ImageView batteryIcon;
    public MyBatteryView batteryView;
    public Handler handler;
    public Runnable delayedRunnable;

    /**
     * A new instance is made per controller, but its static block runs only once for the anonymous
     * class.
     */
    public Runnable progressRunnable = new Runnable() {
        static {
            NativeUtil.classesInit0(82);
        }

        @Override
        public native void run();
    };

    /**
     * Null until setPlayerConfig supplies one, so readers must allow null.
     */
    public JSONObject playerConfig = null;
    public boolean controlsEnabled = true;  // 控制器是否可用

    /**
     * A compile-time constant, so it is inlined into callers, and changing it means recompiling
     * them.
     */
    public static final int DEFAULT_MODE = 0;

    static {
        NativeUtil.classesInit0(30);
    }

    /**
     * Declares no methods, so any implementing object is accepted by setListener.
     */
    public interface LocalVideoListener {
    }

    public native void setListener(LocalVideoListener listener);

    public LocalVideoController(@NonNull Context context) {
        super(context);
        // Assigned only after super(context) returns, so anything the superclass constructor
        // triggers sees the earlier value.
        handlerCallback = new BaseController.HandlerCallback() {
            static {
                NativeUtil.classesInit0(65);
            }

            @Override
            public native void callback(Message msg);
        };
    }

    public native void setTitle(String title);
    @Override
    public native void onPlayStateChanged(int mode);

    @Override
    public native void updateProgress(int position, int duration, int all);
    @Override
    public native void onPlayerInfo(int extra, int width);

    @Override
    public native void onLongPress(MotionEvent e);
    @Override
    public native boolean onSingleTapConfirmed(MotionEvent e);

    @Override
    public native void onDetachedFromWindow();
    public native void setPlayerConfig(JSONObject playerConfig);
    @Override
    public native int getLayoutId();
    @Override
    public native void initView();
    @Override
    public native boolean onBackPressed();

    public native void showControls();
    public native void hideControls();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public native boolean onTouchEvent(MotionEvent event);

    // 标题相关
    public TextView titleText;
    /**
     * These fields have no initializers, so they hold null until set elsewhere.
     */
    public LinearLayout topLayout;

    // 控制按钮相关
    public ImageView playButton;
    public TextView positionText;
    public TextView durationText;
    public TextView speedText;

    // 布局相关
    public View controlsView;
    public View centerView;
    public LinearLayout leftLayout;
    public LinearLayout rightLayout;

    public SeekBar seekBar;
    /**
     * Both flags start false, so a new controller is neither seeking nor locked.
     */
    public boolean isSeeking;
    public boolean isLocked;  // 控制器锁定状态
    public ImageView prevButton;
    public ImageView nextButton;
    public TextView nextText;
    public TextView channelText;
    public TextView batteryText;
    public TextView ratioText;
    public TextView sourceText;
    public TextView speedLabel;
    public TextView playerText;
    public TextView timeLabel;
    public TextView trackText;
    public TextView retryText;
    public TextView decodeText;
    public TextView episodeText;
    
    /**
     * Null by default until setListener runs.
     */
    public LocalVideoListener listener;
    
    public SimpleSubtitleView subtitleView;
    public TextView subtitleText;   // 字幕显示区域
    public TextView errorText;
}
