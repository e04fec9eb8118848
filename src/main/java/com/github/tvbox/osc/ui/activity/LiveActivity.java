/*
 * Live TV player. init wires the views and adapters. loadList then fetches the channel list of the
 * selected live source from the Hawk "lives" array with OkHttp and passes it to showList on the
 * main thread. Channels are addressed as (group, index) pairs: playChannel swaps the stream, and
 * loadChannel also syncs the group and channel lists. Remote keys, digit entry and the
 * controller's callbacks drive two sliding panels, channelAnim and settingAnim. handler schedules
 * the clock, info-hide, settings-hide and number tasks, which onPause and onDestroy cancel.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.base.ChannelAdapter;
import androidx.base.ChannelGroupAdapter;
import androidx.base.LiveAdapter;
import androidx.base.SettingGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.LiveChannelGroup;
import com.github.tvbox.osc.bean.LiveChannelItem;
import com.github.tvbox.osc.bean.LivePlayerManager;
import com.github.tvbox.osc.bean.LiveSettingGroup;
import com.github.tvbox.osc.player.controller.LiveNewController;
import com.github.tvbox.osc.ui.dialog.*;
import com.github.tvbox.osc.ui.widget.PlayerTitleView;
import com.lxj.xpopup.core.BasePopupView;
import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import okhttp3.*;

import xyz.doikki.videoplayer.player.VideoView;

public class LiveActivity extends BaseActivity {
    static {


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
     * Static, so the last channel outlives this activity. init copies it into pendingChannel so it
     * can be reopened.
     */
    public static LiveChannelItem currentChannel;

    /**
     * Index into currentChannel.urls. It is static like currentChannel.
     */
    public static int sourceIndex = 0;

    public Handler handler;
    public Runnable hideInfoTask;
    public Runnable hideSettingTask;

    public ChannelAdapter channelAdapter;
    public List<LiveChannelGroup> channelGroups = new ArrayList<>();
    public BasePopupView groupPopup;
    public BasePopupView settingPopup;
    public List<LiveSettingGroup> settingGroups = new ArrayList<>();
    /**
     * Stays -1 until a channel plays. Callers clamp it with Math.max(playingGroupIndex, 0) when
     * showing the list.
     */
    public int playingGroupIndex = -1;
    /**
     * The group shown in the channel list. It can differ from playingGroupIndex while the user
     * browses.
     */
    public int groupIndex = 0;
    /**
     * Channel to restore once the list arrives. showList consumes it and sets it back to null.
     */
    public LiveChannelItem pendingChannel = null;
    public TvRecyclerView settingGroupRecycler;
    public LiveAdapter settingGroupAdapter;
    public SettingGroupAdapter settingAdapter;
    public RecyclerView groupRecycler;

    public RecyclerView settingRecycler;
    public ChannelGroupAdapter groupAdapter;

    public LivePlayerManager playerManager = new LivePlayerManager();
    /**
     * Holds the first channel number of each group, in group order. getChannelNumbers searches it
     * to map a typed number to a position.
     */
    public ArrayList<Integer> channelNumbers = new ArrayList<>();
    public LinearLayout settingLayout;
    /**
     * Digits typed on the remote, at most four, committed by numberTask.
     */
    public String channelKey = "";
    public LiveAnimations channelAnim;
    public LiveAnimations settingAnim;
    public final Runnable clockTask = this::updateClock;
    /**
     * Posted only after a digit is appended, so channelKey holds one to four digits whenever this
     * runs. If no channel has that number, the info bar is shown instead. The entry is cleared
     * either way.
     */
    public final Runnable numberTask = () -> {
        if (!selectChannel(Integer.parseInt(channelKey))) setInfoVisible(true);
        channelKey = "";
    };

    public LiveActivity() {
        // The no-argument Handler binds to the looper of the thread constructing the activity, so
        // every task posted here runs on that thread.
        handler = new Handler();
        new SimpleDateFormat("yyyy-MM-dd");
        hideInfoTask = new Runnable() {
            static {
                NativeUtil.classesInit0(181);
            }

            @Override
            public void run() {
                hideInfo();
            }
        };
        hideSettingTask = new Runnable() {
            static {
                NativeUtil.classesInit0(179);
            }

            @Override
            public void run() {
                hideSettings();
            }
        };
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_live;
    }

    @Override
    public void init() {
        videoView = findViewById(R.id.videoView);
        titleView = findViewById(R.id.titleView);
        timeText = findViewById(R.id.timeText);
        clockText = findViewById(R.id.clockText);
        nameText = findViewById(R.id.nameText);
        epgText = findViewById(R.id.epgText);
        channelLayout = findViewById(R.id.channelLayout);
        settingLayout = findViewById(R.id.settingLayout);
        groupRecycler = channelLayout.findViewById(R.id.left);
        channelRecycler = channelLayout.findViewById(R.id.right);
        settingRecycler = settingLayout.findViewById(R.id.left);
        settingGroupRecycler = settingLayout.findViewById(R.id.right);
        channelAnim = new LiveAnimations(channelLayout);
        settingAnim = new LiveAnimations(settingLayout);
        groupRecycler.setAdapter(groupAdapter = new ChannelGroupAdapter());
        channelRecycler.setAdapter(channelAdapter = new ChannelAdapter());
        settingRecycler.setAdapter(settingAdapter = new SettingGroupAdapter());
        settingGroupRecycler.setAdapter(settingGroupAdapter = new LiveAdapter());
        groupAdapter.setOnItemClickListener((adapter, view, position) -> selectGroup(position));
        // A tapped channel is played with isSourceChanged false, so its source restarts at 0.
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            loadChannel(groupIndex, false, position);
            hideChannelList();
        });
        settingAdapter.setOnItemClickListener((adapter, view, position) -> settingAdapter.select(settingGroupAdapter, position));
        // An item tap applies to the currently selected setting group, then the settings panel
        // closes.
        settingGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            applySetting(settingAdapter.selected, position);
            hideSettings();
        });
        LiveNewController controller = new LiveNewController(this);
        controller.setListener(new LiveNewController.LiveNewListener() {
            @Override
            public void step(boolean source, int direction) {
                LiveActivity.this.step(source, direction);
            }

            @Override
            public void showChannels() {
                // Shows the playing group, or group 0 before anything has played.
                selectGroup(Math.max(playingGroupIndex, 0));
                if (groupPopup == null) groupPopup = new AllChannelsRightDialog(LiveActivity.this);
                groupPopup.show();
            }

            @Override
            public void showSettings() {
                LiveActivity.this.showSettings();
            }

            @Override
            public boolean back() {
                // Reports whether either panel was open before both are closed.
                boolean shown = channelAnim.shown || settingAnim.shown;
                hideChannelList();
                hideSettings();
                return shown;
            }
        });
        videoView.setVideoController(controller);
        // Must be set before loadList, because showList reads it when the list arrives.
        pendingChannel = currentChannel;
        // Built once here with whatever currentChannel holds. playChannel rebuilds the settings
        // each time a channel starts.
        initSettings();
        loadList();
    }

    /**
     * Parses the stored "lives" array. A missing or malformed value yields an empty array.
     */
    public static JSONArray lives() {
        try {
            return new JSONArray(Hawk.get("lives", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /**
     * The selected index is the last entry whose url equals the stored live_url, or 0 when none
     * does.
     */
    public static LiveSettingGroup apis() {
        JSONArray lives = lives();
        LiveSettingGroup group = new LiveSettingGroup("直播源", new ArrayList<>(), 0);
        for (int i = 0; i < lives.length(); i++) {
            group.items.add(lives.optJSONObject(i).optString("name"));
            if (lives.optJSONObject(i).optString("url").equals(Hawk.get("live_url", ""))) group.selected = i;
        }
        return group;
    }

    public void loadList() {
        JSONArray lives = lives();
        // Uses the live_url entry, or the first one. With no sources the url is empty,
        // HttpUrl.parse rejects it, and showList(null) opens the source picker.
        String url = lives.length() > 0 ? lives.optJSONObject(apis().selected).optString("url") : "";
        if (HttpUrl.parse(url) == null) {
            showList(null);
            return;
        }
        // OkHttp delivers these callbacks on its own thread, so results are posted to handler
        // before any view is touched.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> showList(null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-successful response yields null, which showList reports as a load
                    // failure. try-with-resources closes the body.
                    ArrayList<LiveChannelGroup> groups = response.isSuccessful() ? LiveChannelGroup.parse(body.string()) : null;
                    handler.post(() -> showList(groups));
                } catch (IOException e) {
                    // A read error is routed to onFailure, so it ends the same way as a network
                    // failure.
                    onFailure(call, e);
                }
            }
        });
    }

    public void showList(ArrayList<LiveChannelGroup> groups) {
        // The asynchronous result can arrive after the activity is destroyed.
        if (isDestroyed()) return;
        if (groups == null || groups.isEmpty()) {
            // null means the load failed, and an empty list means the source has no channels. Both
            // cases open the live source dialog.
            Toast.makeText(this, groups == null ? "直播源加载失败" : "直播源没有频道", Toast.LENGTH_LONG).show();
            if (sourcePopup == null) sourcePopup = new LiveApiDialog(this);
            sourcePopup.show();
            return;
        }
        channelGroups = groups;
        channelNumbers.clear();
        // Reads channels.get(0), so every group must contain at least one channel.
        for (LiveChannelGroup group : groups) channelNumbers.add(group.channels.get(0).number);
        groupAdapter.e(groups);
        // A remembered channel is restored with isSourceChanged true, which keeps its sourceIndex.
        // Otherwise playback starts at group 0, channel 0.
        Integer[] last = pendingChannel == null ? null : getChannelNumbers(pendingChannel.number);
        pendingChannel = null;
        if (last == null) loadChannel(0, false, 0);
        else loadChannel(last[0], true, last[1]);
    }

    public void step(boolean source, int direction) {
        // Moves within the playing group. Channel steps wrap with floorMod: index 0 with direction
        // -1 in 10 channels goes to 9. If the current channel is not in the group, indexOf gives
        // -1, so +1 lands on 0.
        ArrayList<LiveChannelItem> channels = getChannelsByGroup(playingGroupIndex);
        if (source) changeSource(direction, playingGroupIndex);
        else if (!channels.isEmpty()) loadChannel(playingGroupIndex, false, Math.floorMod(channels.indexOf(currentChannel) + direction, channels.size()));
    }

    /** Setting groups: 0 source, 1 picture scale, 2 live API. */
    public void applySetting(int group, int item) {
        // Group 0 passes the difference from the current source, so changeSource lands exactly on
        // item. For example, sourceIndex 1 and item 3 give direction 2, which lands on 3. Any
        // group other than 0 or 1 stores the chosen API url and reloads the list.
        settingGroups.get(group).selected = item;
        settingAdapter.select(settingGroupAdapter, group);
        if (group == 0) changeSource(item - sourceIndex, playingGroupIndex);
        else if (group == 1) playerManager.setScale(videoView, item);
        else {
            Hawk.put("live_url", lives().optJSONObject(item).optString("url"));
            loadList();
        }
    }

    public void hideSettings() {
        // Cancels a pending auto-hide so it cannot fire after an explicit hide.
        handler.removeCallbacks(hideSettingTask);
        if (settingAnim.shown) settingAnim.show(false);
        if (settingPopup != null) settingPopup.dismiss();
    }


    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
        // Restarts the one-second clock loop that onPause stopped.
        updateClock();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        handler.removeCallbacks(clockTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.release();
        // Drops every pending clock, info, settings and number task so none runs on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key handling runs in this order: digits, then MENU, then, only while no panel is open,
        // the D-pad and OK keys. D-pad codes run from 19 to 22. LEFT and RIGHT (codes >= LEFT)
        // change source, UP and DOWN change channel. DOWN and RIGHT are even and step +1, while UP
        // and LEFT step -1.
        int key = event.getKeyCode();
        // Any key while the settings panel is open pushes its 5 s auto-hide back.
        if (settingAnim.shown) {
            handler.removeCallbacks(hideSettingTask);
            handler.postDelayed(hideSettingTask, 5000);
        }
        // Only key-down events are acted on. Key-up events pass through unchanged.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);
        // Each digit restarts the 1.5 s commit timer. Pressing 1 then 2 within that time selects
        // channel 12. A fifth digit falls through to the other branches.
        if (key >= KeyEvent.KEYCODE_0 && key <= KeyEvent.KEYCODE_9 && channelKey.length() < 4) {
            channelKey += key - KeyEvent.KEYCODE_0;
            setInfoVisible(true);
            nameText.setText(channelKey);
            handler.removeCallbacks(numberTask);
            handler.postDelayed(numberTask, 1500);
        } else if (key == KeyEvent.KEYCODE_MENU) {
            toggleSettings();
        } else if (channelAnim.shown || settingAnim.shown) {
            // While a panel is open, the remaining keys go to the focused list instead of changing
            // channels.
            return super.dispatchKeyEvent(event);
        } else if (key >= KeyEvent.KEYCODE_DPAD_UP && key <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            // up/down: channel, left/right: source
            step(key >= KeyEvent.KEYCODE_DPAD_LEFT, key % 2 == 0 ? 1 : -1);
        } else if (key == KeyEvent.KEYCODE_DPAD_CENTER || key == KeyEvent.KEYCODE_ENTER) {
            showChannelList();
        } else {
            return super.dispatchKeyEvent(event);
        }
        // Keys handled above are consumed.
        return true;
    }




    public final void initSettings() {
        ArrayList<String> sources = new ArrayList<>();
        // Adds one numbered source entry per url of the current channel. The list is empty before
        // any channel plays.
        for (int i = 1; currentChannel != null && i <= currentChannel.urls.size(); i++) sources.add("线路" + i);
        settingGroups.clear();
        settingGroups.add(new LiveSettingGroup("线路", sources, sourceIndex));
        settingGroups.add(new LiveSettingGroup("画面比例", Arrays.asList("默认", "16:9", "4:3", "填充", "原始", "裁剪"), playerManager.scale));
        settingGroups.add(apis());
        settingAdapter.e(settingGroups);
        settingAdapter.select(settingGroupAdapter, settingAdapter.selected);
    }
    public final void changeSource(int direction, int groupIndex) {
        if (currentChannel == null) return;
        // Wraps around the url list: index 2 of 3 urls plus 1 gives 0. The same channel is then
        // replayed with isSourceChanged true, so the new index is kept. If currentChannel is not
        // in groupIndex, indexOf gives -1 and playChannel does nothing.
        sourceIndex = Math.floorMod(sourceIndex + direction, currentChannel.urls.size());
        loadChannel(groupIndex, true, getChannelsByGroup(groupIndex).indexOf(currentChannel));
    }

    public final void showChannelList() {
        hideSettings();
        selectGroup(Math.max(playingGroupIndex, 0));
        channelAnim.show(true);
        // selected is -1 when the playing channel is not in the shown group, which is why it is
        // clamped to 0.
        channelRecycler.scrollToPosition(Math.max(channelAdapter.selected, 0));
        channelRecycler.requestFocus();
    }
    public final void setInfoVisible(boolean visible) {
        // Cancels the old hide timer so each show gets a full 5 s.
        handler.removeCallbacks(hideInfoTask);
        titleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) return;
        handler.postDelayed(hideInfoTask, 5000);
        if (currentChannel == null) return;
        nameText.setText(currentChannel.number + "  " + currentChannel.name);
        epgText.setText("线路 " + (sourceIndex + 1) + "/" + currentChannel.urls.size());
    }
    public void updateClock() {
        Date now = new Date();
        timeText.setText(DateFormat.format("yyyy-MM-dd EEE", now));
        clockText.setText(DateFormat.format("HH:mm:ss", now));
        // Removing the task first keeps only one clockTask pending, even when onResume calls this
        // while the loop is running.
        handler.removeCallbacks(clockTask);
        handler.postDelayed(clockTask, 1000);
    }
    public final void hideInfo() {
        setInfoVisible(false);
    }


    public final boolean toggleSettings() {
        // Returns whether the panel ended up shown.
        if (settingAnim.shown) {
            hideSettings();
            return false;
        }
        hideChannelList();
        settingAnim.show(true);
        settingRecycler.requestFocus();
        handler.postDelayed(hideSettingTask, 5000);
        return true;
    }

    public void showSettings() {
        boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // The dialog type is fixed by the orientation at first use and reused afterwards.
        if (settingPopup == null) settingPopup = portrait ? new LiveSettingDialog(this) : new LiveSettingRightDialog(this);
        settingPopup.show();
    }

    /**
     * Returns false, leaving playback unchanged, when no group holds the number.
     */
    public final boolean selectChannel(int number) {
        Integer[] position = getChannelNumbers(number);
        if (position != null) loadChannel(position[0], false, position[1]);
        return position != null;
    }

    public void selectGroup(int groupIndex) {
        this.groupIndex = groupIndex;
        groupAdapter.selected = groupIndex;
        groupAdapter.notifyDataSetChanged();
        ArrayList<LiveChannelItem> channels = getChannelsByGroup(groupIndex);
        // indexOf gives -1 when the current channel is not in this group.
        channelAdapter.selected = channels.indexOf(currentChannel);
        channelAdapter.e(channels);
    }

    /**
     * Walks the groups from last to first and takes the first whose starting number is not above
     * the wanted one. The offset must then fall inside that group. With starts [1, 101], number
     * 105 gives group 1, channel 4. Number 150 in a 20-channel group gives null. This depends on
     * channelNumbers rising with group order.
     */
    public final Integer[] getChannelNumbers(int position) {
        for (int group = channelNumbers.size() - 1; group >= 0; group--) {
            int channel = position - channelNumbers.get(group);
            if (channel >= 0) return channel < channelGroups.get(group).channels.size() ? new Integer[]{group, channel} : null;
        }
        return null;
    }



    public final ArrayList<LiveChannelItem> getChannelsByGroup(int groupIdx) {
        // Out-of-range indexes, including the initial -1, give an empty list rather than throwing.
        return groupIdx >= 0 && groupIdx < channelGroups.size() ? channelGroups.get(groupIdx).channels : new ArrayList<>();
    }

    /**
     * Returns false without touching the player for an out-of-range index, or for the channel
     * already playing when the source is unchanged. A newly chosen channel starts at source 0. A
     * source change keeps sourceIndex unless it is beyond this channel's urls.
     */
    public final boolean playChannel(final int groupIndex, final int channelIndex, final boolean isSourceChanged) {
        ArrayList<LiveChannelItem> channels = getChannelsByGroup(groupIndex);
        if (channelIndex < 0 || channelIndex >= channels.size()) return false;
        LiveChannelItem channel = channels.get(channelIndex);
        if (channel == currentChannel && !isSourceChanged) return false;
        if (!isSourceChanged || sourceIndex >= channel.urls.size()) sourceIndex = 0;
        currentChannel = channel;
        playingGroupIndex = groupIndex;
        // The old stream is released before the new url is set and started.
        videoView.release();
        videoView.setUrl(channel.urls.get(sourceIndex));
        videoView.start();
        // Rebuilds the settings so the source group matches the new channel's url count.
        initSettings();
        setInfoVisible(true);
        return true;
    }

    public void hideChannelList() {
        if (channelAnim.shown) channelAnim.show(false);
        if (groupPopup != null) groupPopup.dismiss();
    }


    /**
     * Syncs the group and channel lists and scrolls to the row even when playChannel declined to
     * switch.
     */
    public final void loadChannel(int groupIndex, boolean isSourceChanged, int newScroll2) {
        playChannel(groupIndex, newScroll2, isSourceChanged);
        selectGroup(groupIndex);
        channelRecycler.scrollToPosition(newScroll2);
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume the back press.
        if (!videoView.onBackPressed()) super.onBackPressed();
    }
}
