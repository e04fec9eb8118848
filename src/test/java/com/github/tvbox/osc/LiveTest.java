/*
 * Robolectric tests for the live TV screen against a local server holding the lists bad.txt,
 * tv.txt, none.txt and tv.m3u. serve stores four live sources in Hawk and registers the stream
 * URLs the lists use; start picks a list through live_url, builds the activity and waits until
 * channels load or the source picker opens. key sends a key press and advances the looper two
 * seconds, and choose taps a picker row and checks it closed. LiveActivity.currentChannel is
 * static and outlives each activity, so both tests reset it first.
 */
package com.github.tvbox.osc;

import static com.github.tvbox.osc.DownloadsTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.base.*;

import com.github.tvbox.osc.ui.activity.LiveActivity;
import com.github.tvbox.osc.ui.dialog.LiveApiDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import stubserver.LocalServer;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    LocalServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalServer(new File("stubs/www/live"));
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // Entry order sets the picker rows: row 0 is bad.txt and row 1 is tv.txt.
        Hawk.put("lives", "[{'name':'坏','url':'" + server.url() + "bad.txt'},{'name':'好','url':'" + server.url() + "tv.txt'},{'name':'缺','url':'" + server.url() + "none.txt'},{'url':'" + server.url() + "tv.m3u'}]");
        for (String u : "c1 c1b z".split(" ")) {
            // Each stream URL gets a 9000 ms duration so the shadow player can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/" + u), new ShadowMediaPlayer.MediaInfo(9000, 0));
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    LiveActivity start(String list) throws InterruptedException {
        Hawk.put("live_url", server.url() + list);
        LiveActivity a = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // Either outcome ends the wait: channels parsed, or the source picker shown.
        await(() -> !a.channelGroups.isEmpty() || a.sourcePopup != null);
        return a;
    }

    static void key(LiveActivity a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Two seconds of looper time let handlers the key press scheduled within that span run
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void choose(LiveActivity a, int api) {
        var list = ((LiveApiDialog) a.sourcePopup).apiAdapter.recycleView;
        // Measuring and laying out the dialog's list makes its rows exist as children before the
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 500, 500);
        list.getChildAt(api).performClick();
        assertEquals(api, ((LiveAdapter<?>) list.getAdapter()).selected);
        assertNull(a.sourcePopup.getParent());
    }

    @Test
    public void reportsBadListThenPlaysServedListChangesSourceAndJumpsByNumber() throws Exception {
        LiveActivity.currentChannel = null;
        LiveActivity a = start("none.txt");
        // none.txt must fail to load and leave the picker open.
        assertEquals("直播源加载失败", ShadowToast.getTextOfLatestToast());
        choose(a, 0);
        await(() -> "直播源没有频道".equals(ShadowToast.getTextOfLatestToast()));
        // Row 1 is tv.txt, which yields two groups and becomes the stored live_url.
        choose(a, 1);
        await(() -> a.channelGroups.size() == 2);
        assertEquals(server.url() + "tv.txt", Hawk.get("live_url", ""));
        assertEquals(2, a.groupAdapter.getItemCount());
        assertEquals("CCTV-1", a.channelAdapter.getItem(a.channelAdapter.selected).name);
        assertEquals(VideoView.STATE_PLAYING, a.videoView.getCurrentPlayState());
        // After right, right, left the current channel must be on its second of two lines.
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(a, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(a, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("线路 2/2", a.epgText.getText().toString());
        // Digit 4 jumps by channel number to ZJTV, and the new channel starts on source index 0.
        key(a, KeyEvent.KEYCODE_4);
        assertEquals("ZJTV", a.channelAdapter.getItem(a.channelAdapter.selected).name);
        assertEquals(0, LiveActivity.sourceIndex);
        // No channel has number 5, so the jump is refused.
        assertFalse(a.selectChannel(5));
        // a new start resumes the last channel; back first closes the channel list
        LiveActivity b = start("tv.txt");
        // b resumes from the static currentChannel left by a, landing on group 1 and ZJTV.
        assertEquals(1, b.playingGroupIndex);
        assertEquals("ZJTV", LiveActivity.currentChannel.name);
        // Center opens the channel list; the first back only closes it and the second finishes.
        key(b, KeyEvent.KEYCODE_DPAD_CENTER);
        b.onBackPressed();
        assertFalse(b.isFinishing() || b.channelAnim.shown);
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void playsServedM3uWithBlankLinesAndMergesSources() throws Exception {
        LiveActivity.currentChannel = null;
        LiveActivity a = start("tv.m3u");
        var g = a.channelGroups;
        assertEquals(2, g.size());
        // The m3u lists the first channel under two URLs, which must be merged into one channel's
        // url list.
        assertEquals("[http://127.0.0.1/c1, http://127.0.0.1/c1b]", g.get(0).channels.get(0).urls.toString());
        assertEquals(2, g.get(1).channels.get(0).number);
        assertEquals(VideoView.STATE_PLAYING, a.videoView.getCurrentPlayState());
        a.applySetting(1, 1);
        assertEquals(1, a.settingGroupAdapter.selected);
        // A single source with URL "x" cannot load, so start must end with the picker shown.
        Hawk.put("lives", "[{'url':'x'}]");
        assertNotNull(start("x").sourcePopup);
    }
}
