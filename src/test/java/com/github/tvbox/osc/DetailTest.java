/*
 * Robolectric tests of DetailActivity and the rank, recommendation and sort screens that open it,
 * against a LocalServer serving stubs/www/detail. setUp points the "sites" and "tmdb_url" settings
 * at the server and gives ShadowMediaPlayer media info for both episode URLs. detail builds the
 * activity, waits for the load, checks nothing plays before resume, then resumes and waits for
 * playback.
 */
package com.github.tvbox.osc;

import static com.github.tvbox.osc.DownloadsTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.*;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.popup.TodaysRecommendationDialog;
import com.github.tvbox.osc.ui.activity.*;
import com.github.tvbox.osc.ui.dialog.*;
import com.orhanobut.hawk.Hawk;

import dlna.CastDevice;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import stubserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer(new File("stubs/www/detail"));
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        // With the server root as api, source("detail/1.json") resolves to a file the server
        // serves.
        Hawk.put("sites", "[{\"api\":\"" + server.url() + "\"}]");
        Hawk.put("tmdb_url", server.url() + "tmdb.json");
        // Each episode gets a 60000 ms duration and 0 ms preparation delay; without media info
        // ShadowMediaPlayer cannot prepare these URLs.
        for (String v : new String[]{"v/1-1.mp4", "v/1-2.mp4"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + v), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static View item(View list, int i) throws InterruptedException {
        RecyclerView r = (RecyclerView) list;
        await(() -> r.getAdapter().getItemCount() > i);
        // A manual measure and layout in a 1000 by 2000 area creates the child views; item i must
        // fit there to exist.
        r.measure(0, 0);
        r.layout(0, 0, 1000, 2000);
        return r.getChildAt(i);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static DetailActivity detail(Intent intent) throws InterruptedException {
        var c = Robolectric.buildActivity(DetailActivity.class, intent).create();
        DetailActivity d = c.get();
        await(() -> d.vodInfo != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(d.videoView.isPlaying());
        // Only at resume does onResume start the loaded video, since playUrl is still null.
        c.start().resume().visible();
        await(() -> d.videoView.isPlaying());
        return d;
    }

    @Test
    public void rankRecommendationAndSortOpenDetail() throws Exception {
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        // The second rank item opens a detail page that plays the first episode, v/1-1.mp4, and
        // marks it selected.
        item(rank.findViewById(R.id.list), 1).performClick();
        DetailActivity d = detail(shadowOf(rank).getNextStartedActivity());
        assertEquals("星河旅人", text(d, R.id.name));
        assertEquals(server.url() + "v/1-1.mp4", d.playUrl);
        assertTrue(d.vodInfo.seriesList.get(0).selected);
        TodaysRecommendationDialog dialog = new TodaysRecommendationDialog(rank);
        dialog.show();
        item(dialog.findViewById(R.id.list), 0).performClick();
        // A click in the recommendation dialog dismisses it and starts the detail page for id 2.
        assertNull(dialog.getParent());
        assertEquals("2", shadowOf(rank).getNextStartedActivity().getStringExtra("id"));
        SortActivity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        item(sort.binding.list, 1).performClick();
        assertEquals("2", shadowOf(sort).getNextStartedActivity().getStringExtra("id"));
        // Searching a word leaves one tag; clicking it removes the tag area and leaves one result.
        sort.binding.word.setText("山");
        sort.binding.search.performClick();
        ViewGroup tags = sort.findViewById(R.id.flowLayout);
        assertEquals(1, tags.getChildCount());
        tags.getChildAt(0).performClick();
        assertNull(sort.findViewById(R.id.flowLayout));
        assertEquals(1, sort.adapter.getItemCount());
    }

    @Test
    public void dialogsShowInfoAndSwitchEpisode() throws Exception {
        DetailActivity d = detail(new Intent().putExtra("id", "1"));
        // After a buffering-end info event from the shadow player the button must show the pause
        // label.
        shadowOf(d.videoView.mediaPlayer()).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        assertEquals("暂停", text(d, R.id.play));
        d.controller.show();
        // Pausing then resuming, with a second of idle after each, must change the time label
        // while the controls show.
        d.findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String time = text(d, R.id.time);
        d.findViewById(R.id.play).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(time, text(d, R.id.time));
        assertEquals("科幻 / 2023", text(d, R.id.info));
        d.findViewById(R.id.detail).performClick();
        String text = text(d, R.id.text);
        // The detail dialog text must hold the director line and end with a description containing
        // a no-break space.
        assertTrue(text, text.contains("导演：暂无") && text.endsWith("飞船\u00a0启航"));
        d.findViewById(R.id.tmdb).performClick();
        await(() -> d.findViewById(R.id.tv_info) != null);
        assertEquals("原名：Star\n上映：2023-05-01\n评分：7.8", text(d, R.id.tv_info));
        d.controller.show();
        d.findViewById(R.id.series).performClick();
        // Picking the second episode from the bottom dialog closes it, hides the bar and switches
        // playUrl to v/1-2.mp4, clearing the first flag.
        item(d.findViewById(R.id.list), 1).performClick();
        assertNull(d.findViewById(R.id.list));
        assertFalse(d.findViewById(R.id.bar).isShown());
        assertEquals(server.url() + "v/1-2.mp4", d.playUrl);
        assertFalse(d.vodInfo.seriesList.get(0).selected);
        d.controller.show();
        d.findViewById(R.id.episodes).performClick();
        // The episodes button in the controls opens the side dialog; item 0 restores playIndex 0
        // and hides the controls.
        item(d.findViewById(R.id.list), 0).performClick();
        assertEquals(0, d.vodInfo.playIndex);
        assertFalse(d.controller.isShowing());
    }

    /**
     * Stores playback params so the speed menu can set and read them back through the shadow
     * player.
     */
    @Implements(MediaPlayer.class)
    public static class Speed extends ShadowMediaPlayer {
        PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() { return params; }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) { params = p; }
    }

    @Test
    @Config(shadows = Speed.class)
    public void menuSetsSpeedExpandsAndCasts() throws Exception {
        DetailActivity d = detail(new Intent().putExtra("id", "1"));
        View menu = d.findViewById(R.id.setting);
        assertFalse(menu.isShown());
        d.controller.show();
        assertTrue(menu.isShown());
        menu.performClick();
        PlayingControlDialog c = (PlayingControlDialog) d.findViewById(R.id.speed1).getParent().getParent();
        assertTrue(c.speedViews.n.isSelected());
        c.speedViews.q.performClick();
        assertEquals(2f, d.videoView.getSpeed(), 0);
        assertTrue(c.speedViews.q.isSelected());
        assertFalse(c.speedViews.n.isSelected());
        c.dismiss();
        // Expanding enters full screen and changes the button label, and the menu then opens as
        // the right-side dialog with speed6 selected.
        d.findViewById(R.id.expand).performClick();
        assertTrue(d.videoView.isFullScreen());
        assertEquals("收起", text(d, R.id.expand));
        menu.performClick();
        assertTrue(d.findViewById(R.id.speed6).isSelected());
        assertTrue(d.findViewById(R.id.speed6).getParent().getParent() instanceof PlayingControlRightDialog);
        // Casting to the second found device sends it playUrl, leaves the first with nothing
        // played, closes the device list and stops searching.
        d.findViewById(R.id.cast).performClick();
        TextView device = (TextView) item(d.findViewById(R.id.recycleView), 1);
        assertEquals("卧室投影仪", device.getText());
        device.performClick();
        assertEquals(d.playUrl, CastDevice.FOUND.get(1).played.getUri());
        assertNull(CastDevice.FOUND.get(0).played);
        assertNull(d.findViewById(R.id.recycleView));
        assertFalse(CastDevice.searching);
        // Locking hides the menu; the first back leaves full screen and only the second finishes
        // the activity.
        d.controller.setLocked(true);
        assertFalse(menu.isShown());
        d.onBackPressed();
        assertFalse(d.videoView.isFullScreen() || d.isFinishing());
        d.onBackPressed();
        assertTrue(d.isFinishing());
    }

    @Test
    public void missingVideoShowsFailure() throws Exception {
        // Ids 9 and 0 both fail: the failure toast shows, vodInfo stays null, and series has no
        // listener yet, so its click does nothing.
        for (String id : "9 0".split(" ")) {
            ShadowToast.reset();
            DetailActivity d = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", id)).setup().get();
            await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(d.vodInfo);
            d.findViewById(R.id.series).performClick();
        }
        // With no sites the rank screen must toast failure right after setup, without waiting.
        Hawk.put("sites", "[]");
        ShadowToast.reset();
        Robolectric.buildActivity(RankActivity.class).setup();
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }
}
