package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.CastVideo;
import com.github.tvbox.osc.bean.TmdbVodInfo;
import com.github.tvbox.osc.ui.dialog.*;
import com.google.gson.Gson;

import dlna.CastDevice;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastAndSearchTest {
    private final Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private String text(android.view.View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void castSendsVideoToTappedDevice() {
        CastVideo video = new CastVideo("沙丘", "http://127.0.0.1/dune.m3u8");
        CastListDialog d = new CastListDialog(a, video);
        d.t();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = d.findViewById(R.id.recycleView);
        assertEquals(2, list.getChildCount());
        assertEquals("卧室投影仪", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).performClick();
        assertSame(video, CastDevice.FOUND.get(1).played);
        assertNull(CastDevice.FOUND.get(0).played);
        assertNull(d.getParent());
        assertFalse(CastDevice.searching);
    }

    @Test
    public void tmdbDialogShowsResult() {
        TmdbVodInfo.ResultsDTO r = new Gson().fromJson("{\"title\":\"沙丘\",\"original_title\":\"Dune\","
                + "\"release_date\":\"2021-09-15\",\"vote_average\":7.84,\"overview\":\"香料之战\"}", TmdbVodInfo.ResultsDTO.class);
        TmdbVodInfoDialog d = new TmdbVodInfoDialog(a, r);
        d.t();
        assertEquals("沙丘", text(d, R.id.tv_title));
        assertEquals("原名：Dune\n上映：2021-09-15\n评分：7.8", text(d, R.id.tv_info));
        assertEquals("香料之战", text(d, R.id.tv_overview));
    }

    @Test
    public void tagClickHandsWordAndCloses() {
        Object[] got = new Object[1];
        SearchSuggestionsDialog d = new SearchSuggestionsDialog(a, Arrays.asList("沙丘", "沙丘2", "沙海"), w -> got[0] = w);
        d.t();
        assertEquals(3, d.tagLayout.getChildCount());
        d.tagLayout.getChildAt(2).performClick();
        assertEquals("沙海", got[0]);
        assertNull(d.getParent());
    }
}
