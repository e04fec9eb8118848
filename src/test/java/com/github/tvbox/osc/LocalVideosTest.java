package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.activity.LocalPlayActivity;
import com.github.tvbox.osc.ui.activity.MovieFoldersActivity;
import com.github.tvbox.osc.ui.activity.VideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    File dir;

    @Before
    public void files() throws Exception {
        dir = new File(Environment.getExternalStorageDirectory(), "movies");
        dir.mkdirs();
        for (String name : new String[]{"b.mp4", "a.mkv", "notes.txt"}) {
            File f = new File(dir, name);
            f.createNewFile();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + f.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (TextView) list.getChildAt(i);
    }

    @Test
    public void job() {
        MovieFoldersActivity folders = Robolectric.buildActivity(MovieFoldersActivity.class).setup().get();
        TextView folder = row(folders.findViewById(R.id.list), 0);
        assertEquals("movies (2)", folder.getText());
        folder.performClick();
        Intent intent = shadowOf(folders).getNextStartedActivity();
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        TextView first = row(list.findViewById(R.id.list), 0);
        assertEquals("a.mkv", first.getText().toString().split("\n")[0]);
        first.performClick();
        LocalPlayActivity play = Robolectric.buildActivity(LocalPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(VideoView.STATE_PLAYING, play.videoView.getCurrentPlayState());
        assertEquals("a.mkv", play.controller.titleText.getText());
        play.findViewById(R.id.next).performClick();
        idle();
        assertEquals(VideoView.STATE_PLAYING, play.videoView.getCurrentPlayState());
        assertEquals("b.mp4", play.controller.titleText.getText());
    }
}
