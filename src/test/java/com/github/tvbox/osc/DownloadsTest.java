/*
 * Robolectric tests that drive episode downloads end to end: a detail screen fed by a local server
 * picks episodes and confirms, and the downloader activity is then checked for finished and failed
 * tasks. The static await helper polls a condition while draining the main looper, and the other
 * test classes reuse it. Tasks live in static state on VideoDownloadManager, so the first test
 * clears its list and loaded flag by reflection to force a reload from what was stored.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.base.vz0;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.activity.VideoDownloaderActivity;
import com.github.tvbox.osc.util.VideoDownloadManager;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stubserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * The server's root, and also the source the tests compare downloaded content against.
     */
    static final File WWW = new File("stubs/www/detail");

    /**
     * Polls up to 500 times with a 10 ms sleep, about five seconds of wall time, idling the main
     * looper each round so callbacks posted by background work run. The final assertion fails the
     * test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The downloader is built first so it exists when the detail screen starts tasks. Each value
     * in clicks is an episode row index clicked in order, so a repeated index clicks the same row
     * again.
     */
    static VideoDownloaderActivity cache(String id, int... clicks) throws Exception {
        VideoDownloaderActivity a = Robolectric.buildActivity(VideoDownloaderActivity.class).setup().get();
        String url = new LocalServer(WWW).url();
        Hawk.put("sites", "[{\"api\":\"" + url + "\"}]");
        // Id "1" registers the first episode's file and any other id the single movie file, each
        // with a 1000 ms duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url + (id.equals("1") ? "v/1-1.mp4" : "v/2.mp4")), new ShadowMediaPlayer.MediaInfo(1000, 0));
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        await(() -> d.vodInfo != null);
        d.findViewById(R.id.download).performClick();
        // Lets the episode picker lay out so its rows exist as children before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = d.findViewById(R.id.recycleView);
        for (int i : clicks) {
            list.getChildAt(i).performClick();
        }
        d.findViewById(R.id.ok).performClick();
        return a;
    }

    @Test
    public void cachesTheTwoChosenEpisodes() throws Exception {
        // Row 0 is clicked three times and row 1 once; the test expects exactly episodes 1 and 2
        // to finish.
        VideoDownloaderActivity a = cache("1", 0, 1, 0, 0);
        await(() -> a.downloadedAdapter.getItemCount() == 2);
        List<vz0> done = a.downloadedAdapter.getData();
        for (int i = 0; i < 2; i++) {
            assertEquals("星河旅人 第" + (i + 1) + "集", done.get(i).name);
            assertEquals(Files.readString(new File(WWW, "v/1-" + (i + 1) + ".mp4").toPath()), Files.readString(done.get(i).file.toPath()));
        }
        assertTrue(a.downloadingAdapter.getData().stream().noneMatch(t -> t.name.startsWith("星河旅人")));
        assertEquals(View.GONE, a.emptyView.getVisibility());
        ((List<?>) ReflectionHelpers.getStaticField(VideoDownloadManager.class, "tasks")).clear();
        ReflectionHelpers.setStaticField(VideoDownloadManager.class, "loaded", false);
        var b = Robolectric.buildActivity(VideoDownloaderActivity.class).setup().get();
        await(() -> b.downloadedAdapter.getItemCount() == 2);
        assertEquals("星河旅人 第2集", b.downloadedAdapter.getItem(1).name);
        // The tab strip's first child holds the title views; clicking title 1 must move the pager
        // to page 1.
        ViewGroup titles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
        titles.getChildAt(1).performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void aMissingFileFailsAndStaysInTheDownloadingList() throws Exception {
        VideoDownloaderActivity a = cache("2", 0);
        // The missing file must end in the error state at 0% progress.
        await(() -> a.statusText.getText().toString().equals("山城往事 正片 出错 0%"));
        // The newest task is the last item in the downloading adapter.
        vz0 task = a.downloadingAdapter.getItem(a.downloadingAdapter.getItemCount() - 1);
        assertEquals(vz0.ERROR, task.status);
        assertFalse(a.downloadedAdapter.getData().contains(task));
        // Starting a task directly with episode URL "null" must reach the same error status, built
        // from title "x" and episode "1".
        VideoDownloadManager.start(a, "x", List.of(new VodInfo.VodSeries("1", "null")));
        await(() -> a.statusText.getText().toString().equals("x 1 出错 0%"));
    }
}
