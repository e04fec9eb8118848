package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.*;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import androidx.base.nu_2;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.popup.TodaysRecommendationDialog;
import com.github.tvbox.osc.ui.activity.*;
import com.github.tvbox.osc.ui.dialog.*;

import java.io.File;
import java.util.function.BooleanSupplier;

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
        nu_2.init(RuntimeEnvironment.getApplication());
        nu_2.e0("sites", "[{\"name\":\"s\",\"api\":\"" + server.url() + "\"}]");
        for (String v : new String[]{"v/1-1.mp4", "v/1-2.mp4", "v/2.mp4"})
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + v), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void until(BooleanSupplier ok) throws InterruptedException {
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++, Thread.sleep(10))
            shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok.getAsBoolean());
    }

    static View item(View list, int i) throws InterruptedException {
        RecyclerView r = (RecyclerView) list;
        until(() -> r.getAdapter().getItemCount() > i);
        r.measure(0, 0);
        r.layout(0, 0, 1000, 2000);
        return r.getChildAt(i);
    }

    static <T extends View> T popup(Activity a, Class<T> c) {
        ViewGroup g = a.findViewById(android.R.id.content);
        for (int i = 0; i < g.getChildCount(); i++)
            if (c.isInstance(g.getChildAt(i))) return c.cast(g.getChildAt(i));
        return null;
    }

    static DetailActivity detail(String id) throws InterruptedException {
        return detail(new Intent().putExtra("id", id));
    }

    static DetailActivity detail(Intent intent) throws InterruptedException {
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        until(() -> d.videoView.isPlaying());
        return d;
    }

    @Test
    public void rankOpensDetailThatPlays() throws Exception {
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        item(rank.findViewById(R.id.list), 1).performClick();
        DetailActivity d = detail(shadowOf(rank).getNextStartedActivity());
        assertEquals("星河旅人", ((TextView) d.findViewById(R.id.name)).getText());
        assertEquals(server.url() + "v/1-1.mp4", d.playUrl);
        assertTrue(d.vodInfo.seriesList.get(0).selected);
    }

    @Test
    public void sortListsAndFiltersVideos() throws Exception {
        SortActivity sort = Robolectric.buildActivity(SortActivity.class).setup().get();
        item(sort.binding.list, 1).performClick();
        assertEquals("2", shadowOf(sort).getNextStartedActivity().getStringExtra("id"));
        assertEquals(1, sort.match("山").size());
    }

    @Test
    public void recommendationOpensDetail() throws Exception {
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        TodaysRecommendationDialog dialog = new TodaysRecommendationDialog(rank);
        dialog.t();
        item(dialog.findViewById(R.id.list), 0).performClick();
        assertNull(dialog.getParent());
        assertEquals("2", shadowOf(rank).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void episodeDialogsSwitchEpisode() throws Exception {
        DetailActivity d = detail("1");
        d.findViewById(R.id.series).performClick();
        item(popup(d, AllVodSeriesBottomDialog.class).findViewById(R.id.list), 1).performClick();
        assertNull(popup(d, AllVodSeriesBottomDialog.class));
        assertEquals(server.url() + "v/1-2.mp4", d.playUrl);
        assertFalse(d.vodInfo.seriesList.get(0).selected);
        d.controller.show();
        d.findViewById(R.id.episodes).performClick();
        item(popup(d, AllVodSeriesRightDialog.class).findViewById(R.id.list), 0).performClick();
        assertEquals(0, d.vodInfo.playIndex);
        assertFalse(d.controller.isShowing());
    }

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
    public void menuSetsSpeedAndExpands() throws Exception {
        DetailActivity d = detail("1");
        View menu = d.findViewById(R.id.setting);
        assertFalse(menu.isShown());
        d.controller.show();
        assertTrue(menu.isShown());
        menu.performClick();
        PlayingControlDialog c = popup(d, PlayingControlDialog.class);
        assertTrue(c.speedViews.n.isSelected());
        c.speedViews.q.performClick();
        assertEquals(2f, d.videoView.getSpeed(), 0);
        assertTrue(c.speedViews.q.isSelected());
        assertFalse(c.speedViews.n.isSelected());
        c.e();
        d.findViewById(R.id.expand).performClick();
        assertTrue(d.videoView.isFullScreen());
        assertEquals("收起", ((TextView) d.findViewById(R.id.expand)).getText());
        menu.performClick();
        assertTrue(popup(d, PlayingControlRightDialog.class).speedViews.q.isSelected());
        d.controller.setLocked(true);
        assertFalse(menu.isShown());
    }

    @Test
    public void detailTextIsFormatted() throws Exception {
        DetailActivity d = detail("1");
        d.findViewById(R.id.detail).performClick();
        VideoDetailDialog v = popup(d, VideoDetailDialog.class);
        String text = ((TextView) v.findViewById(R.id.text)).getText().toString();
        assertTrue(text, text.contains("导演：暂无") && text.endsWith("飞船\u00a0启航"));
        assertTrue(v.getMaxHeight() < d.getResources().getDisplayMetrics().heightPixels);
    }

    @Test
    public void missingVideoShowsFailure() throws Exception {
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", "9")).setup().get();
        until(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(d.vodInfo);
    }
}
