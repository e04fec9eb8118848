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
import com.github.tvbox.osc.ui.activity.VideoDownloaderActivity;
import com.github.tvbox.osc.ui.dialog.DownloadDialog;
import com.github.tvbox.osc.util.VideoDownloadManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    static final File WWW = new File("stubs/www/downloads");

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the downloader, caches clicked episodes of v as DetailActivity does. */
    static VideoDownloaderActivity cache(String v, int... clicks) throws Exception {
        VideoDownloaderActivity a = Robolectric.buildActivity(VideoDownloaderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDownloaderActivity.class)).setup().get();
        VodInfo vod = new VodInfo();
        String url = new LocalServer(WWW).url();
        for (int i = 1; i <= 3; i++) {
            vod.seriesList.add(new VodInfo.VodSeries("第" + i + "集", url + "ep" + i + ".mp4"));
        }
        DownloadDialog dialog = new DownloadDialog(a, vod.seriesList, null, eps -> VideoDownloadManager.start(a, v, eps));
        dialog.t();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.recycleView);
        for (int i : clicks) {
            list.getChildAt(i).performClick();
        }
        dialog.findViewById(R.id.ok).performClick();
        return a;
    }

    @Test
    public void cachesTheTwoChosenEpisodes() throws Exception {
        VideoDownloaderActivity a = cache("甲", 0, 2, 1, 2);
        await(() -> a.downloadedAdapter.getItemCount() == 2);
        List<vz0> done = a.downloadedAdapter.getData();
        for (int i = 0; i < 2; i++) {
            assertEquals("甲 第" + (i + 1) + "集", done.get(i).name);
            assertEquals(Files.readString(new File(WWW, "ep" + (i + 1) + ".mp4").toPath()), Files.readString(done.get(i).file.toPath()));
        }
        assertTrue(a.downloadingAdapter.getData().stream().noneMatch(t -> t.name.startsWith("甲")));
        assertEquals(View.GONE, a.emptyView.getVisibility());
        ViewGroup titles = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tabs)).getChildAt(0);
        titles.getChildAt(1).performClick();
        assertEquals(1, a.viewPager.getCurrentItem());
    }

    @Test
    public void aMissingFileFailsAndStaysInTheDownloadingList() throws Exception {
        VideoDownloaderActivity a = cache("乙", 2);
        await(() -> a.statusText.getText().toString().equals("乙 第3集 出错 0%"));
        vz0 task = a.downloadingAdapter.getItem(a.downloadingAdapter.getItemCount() - 1);
        assertEquals(vz0.ERROR, task.status);
        assertFalse(a.downloadedAdapter.getData().contains(task));
    }
}
