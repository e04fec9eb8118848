package com.github.tvbox.osc.ui.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.base.e60;
import androidx.base.g60;
import androidx.base.j60;
import androidx.base.k60;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.LivePlayerManager;
import com.github.tvbox.osc.bean.LiveSettingGroup;
import com.github.tvbox.osc.ui.widget.PlayerTitleView;
import com.lxj.xpopup.core.BasePopupView;
import com.nmmedit.protect.NativeUtil;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveActivity extends BaseActivity {
    static {


        // Runs once at class load, before any native method here can be called.
        NativeUtil.classesInit0(97);
        new Hashtable<>();

    }


    public VideoView videoView;
    public TextView timeText;
    public TextView clockText;
    public TextView nameText;
    public TextView epgText;
    public TvRecyclerView channelRecycler;
    public LinearLayout channelLayout;

    public PlayerTitleView titleView;
    public BasePopupView sourcePopup;
    /**
     * Static, so the current channel outlives this activity and is shared by every instance.
     */
    public static LiveChannelItem currentChannel;

    /**
     * Static and starting at 0; the value carries over to later instances of the activity.
     */
    public static int sourceIndex = 0;

    public Handler handler;
    public Runnable hideInfoTask;
    public Runnable hideSettingTask;

    public g60 channelAdapter;
    /**
     * Group and setting lists start empty, never null, so they can be read before init without a
     * null check.
     */
    public List<LiveChannelGroup> channelGroups = new ArrayList<>();
    public BasePopupView groupPopup;
    public BasePopupView settingPopup;
    public List<LiveSettingGroup> settingGroups = new ArrayList<>();
    /**
     * Starts at -1, distinct from groupIndex, which starts at the valid index 0.
     */
    public int playingGroupIndex = -1;
    public int groupIndex = 0;
    public LiveChannelItem pendingChannel = null;
    public TvRecyclerView settingGroupRecycler;
    public k60 settingGroupAdapter;
    public j60 settingAdapter;
    public RecyclerView groupRecycler;

    public RecyclerView settingRecycler;
    public e60 groupAdapter;

    /**
     * Created with the activity, so playerManager is non-null from construction onward.
     */
    public LivePlayerManager playerManager = new LivePlayerManager();
    public ArrayList<Integer> channelNumbers = new ArrayList<>();
    public LinearLayout settingLayout;
    /**
     * Starts as an empty string rather than null.
     */
    public String channelKey = "";

    /**
     * The no-argument Handler binds to the constructing thread's looper, so runnables posted
     * through it run on that thread.
     */
    public LiveActivity() {
        handler = new Handler();
        new SimpleDateFormat("yyyy-MM-dd");
        // One instance per activity; Handler.removeCallbacks cancels only pending posts of this
        // same object, so it must not be recreated between posting and cancelling.
        hideInfoTask = new Runnable() {
            static {
                NativeUtil.classesInit0(181);
            }

            @Override
            public native void run();
        };
        hideSettingTask = new Runnable() {
            static {
                NativeUtil.classesInit0(179);
            }

            @Override
            public native void run();
        };
    }

    @Override
    public native int getLayoutResID();

    @Override
    public native void init();


    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onDestroy();

    @Override
    public native boolean dispatchKeyEvent(KeyEvent event);




    public final native void initSettings();
    public final native void changeSource(int direction, int groupIndex);

    public final native void showChannelList();
    public final native void setInfoVisible(boolean visible);
    public native void updateClock();
    public final native void hideInfo();


    public final native boolean toggleSettings();

    public native void showSettings();

    public final native boolean selectChannel(int number);

    public native void selectGroup(int groupIndex);

    public final native Integer[] getChannelNumbers(int position);



    public final native ArrayList<LiveChannelItem> getChannelsByGroup(int groupIdx);

    /**
     * All three parameters are final, so the native body receives them unchanged.
     */
    public final native boolean playChannel(final int groupIndex, final int channelIndex, final boolean isSourceChanged);

    public native void hideChannelList();


    public final native void loadChannel(int groupIndex, boolean isSourceChanged, int newScroll2);

    @Override
    public native void onBackPressed();
}
