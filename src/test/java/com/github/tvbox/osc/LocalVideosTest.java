package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.service.PlayService;
import com.github.tvbox.osc.ui.activity.LocalPlayActivity;
import com.github.tvbox.osc.ui.activity.MovieFoldersActivity;
import com.github.tvbox.osc.ui.activity.VideoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    File dir = new File(Environment.getExternalStorageDirectory(), "movies");
    ActivityController<LocalPlayActivity> player;

    @Before
    public void files() throws Exception {
        dir.mkdirs();
        for (String name : new String[]{"b.mp4", "a.mkv", "0.mp4", "notes.txt"}) {
            File f = new File(dir, name);
            f.createNewFile();
            f.setLastModified(name.charAt(0) * 1000000L);
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
            if (name.startsWith("0")) {
                info.scheduleErrorAtOffset(500, 1, 0);
            }
            ShadowMediaPlayer.addMediaInfo(source(name), info);
        }
    }

    DataSource source(String name) {
        return DataSource.toDataSource("file://" + new File(dir, name).getPath());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (TextView) list.getChildAt(i);
    }

    VideoListActivity list() {
        MovieFoldersActivity folders = Robolectric.buildActivity(MovieFoldersActivity.class).setup().get();
        TextView folder = row(folders.findViewById(R.id.list), 0);
        assertEquals("movies (3)", folder.getText());
        folder.performClick();
        return Robolectric.buildActivity(VideoListActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
    }

    LocalPlayActivity play(VideoListActivity list, int index) {
        row(list.findViewById(R.id.list), index).performClick();
        player = Robolectric.buildActivity(LocalPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        idle();
        return player.get();
    }

    void assertPlays(LocalPlayActivity play, String name) {
        assertEquals(VideoView.STATE_PLAYING, play.videoView.getCurrentPlayState());
        assertEquals(name, play.controller.titleText.getText());
    }

    @Test
    public void foldersListPlayAndNext() {
        LocalPlayActivity play = play(list(), 1);
        assertPlays(play, "a.mkv");
        play.findViewById(R.id.next).performClick();
        idle();
        assertPlays(play, "b.mp4");
    }

    @Test
    public void sortsByDateNewestFirst() {
        VideoListActivity list = list();
        list.findViewById(R.id.sort).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("b.mp4", row(list.findViewById(R.id.list), 0).getText().toString().split("\n")[0]);
    }

    @Test
    public void resumesAtStoredPositionAndListReloadsOnPause() throws Exception {
        VideoListActivity list = list();
        LocalPlayActivity play = play(list, 1);
        new File(dir, "d.mp4").createNewFile();
        player.pause();
        assertEquals("d.mp4", row(list.findViewById(R.id.list), 3).getText().toString().split("\n")[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        play.finish();
        play = play(list, 1);
        assertTrue(play.videoView.getCurrentPosition() >= 4000);
    }

    @Test
    public void brokenFileShowsErrorAndLongPressSkips() {
        LocalPlayActivity play = play(list(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, play.controller.centerView.getVisibility());
        assertEquals(play.getString(R.string.lv_error), play.controller.errorText.getText());
        play.controller.errorText.performLongClick();
        idle();
        assertPlays(play, "a.mkv");
    }

    @Test
    public void episodesSpeedLockAndBattery() {
        LocalPlayActivity play = play(list(), 1);
        play.findViewById(R.id.episode).performClick();
        row(play.popup.findViewById(R.id.list), 2).performClick();
        idle();
        assertPlays(play, "b.mp4");
        play.controller.titleText.performLongClick();
        row(play.popup.findViewById(R.id.list), 1).performClick();
        idle();
        assertPlays(play, "a.mkv");
        play.findViewById(R.id.speed).performClick();
        assertEquals("1.5x", play.controller.speedText.getText().toString());
        play.findViewById(R.id.full).performClick();
        assertTrue(play.videoView.isFullScreen());
        play.onBackPressed();
        assertFalse(play.videoView.isFullScreen());
        play.findViewById(R.id.lock).performClick();
        play.onBackPressed();
        assertFalse(play.isFinishing());
        play.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle();
        assertEquals(40, play.controller.batteryView.getProgress());
    }

    @Test
    public void serviceNotificationFollowsVideo() {
        LocalPlayActivity play = play(list(), 1);
        PlayService service = Robolectric.buildService(PlayService.class).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("a.mkv", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LocalPlayActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        play.findViewById(R.id.next).performClick();
        n = shadowOf(play.getSystemService(android.app.NotificationManager.class)).getNotification(1);
        assertEquals("b.mp4", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void subtitleShowsDueCue() throws Exception {
        try (FileWriter w = new FileWriter(new File(dir, "a.srt"))) {
            w.write("1\n00:00:01,000 --> 00:00:03,000\nHello\n\n2\n00:00:04,000 --> 00:00:05,500\nBye\n");
        }
        LocalPlayActivity play = play(list(), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Hello", play.controller.subtitleView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("Bye", play.controller.subtitleView.getText().toString());
    }
}
