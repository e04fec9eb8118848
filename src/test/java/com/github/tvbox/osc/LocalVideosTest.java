/*
 * Robolectric tests for local video browsing and playback. A movies folder on external storage is
 * filled with empty files whose registered shadow media info decides duration and errors; the
 * folder screen lists it, the list screen opens the player, and the player is checked for next
 * file, notification, resume, sorting, subtitles, tracks, speed, lock and battery display. Helpers
 * chain folders to list to player by building each activity from the intent the previous one
 * started. The player's controller is kept in a field so tests can pause, recreate or reconfigure
 * the running activity.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.*;
import android.content.Intent;
import android.media.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.service.PlayService;
import com.github.tvbox.osc.ui.activity.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    /**
     * Placed under external storage so the folder scan finds it; the subtitle test writes into it
     * too.
     */
    File dir = new File(Environment.getExternalStorageDirectory(), "movies");
    ActivityController<LocalPlayActivity> player;

    @Before
    public void files() throws Exception {
        dir.mkdirs();
        // notes.txt is not counted, so the folder shows two videos, a.mkv and b.mp4.
        for (String name : new String[]{"b.mp4", "a.mkv", "notes.txt"}) {
            add(name, new MediaInfo(60000, 0));
        }
    }

    void add(String name, MediaInfo info) throws IOException {
        File f = new File(dir, name);
        f.createNewFile();
        // Modification time is the first letter's char code times a million ms: 'a' gives
        // 97,000,000, 'b' 98,000,000 and 'd' 100,000,000, so later letters are newer, which the
        // sort test relies on.
        f.setLastModified(name.charAt(0) * 1000000L);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://" + f), info);
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Measuring and laying out at 1000 by 2000 makes the rows exist as children before one is read
     * or clicked.
     */
    static TextView row(ViewGroup list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (TextView) list.getChildAt(i);
    }

    static String name(VideoListActivity list, int i) {
        // A row may carry extra lines after the file name; only the first is returned.
        return row(list.findViewById(R.id.list), i).getText().toString().split("\n")[0];
    }

    VideoListActivity list() {
        MovieFoldersActivity folders = Robolectric.buildActivity(MovieFoldersActivity.class).setup().get();
        TextView folder = row(folders.findViewById(R.id.list), 0);
        assertEquals("movies (2)", folder.getText());
        folder.performClick();
        // The folder click only records an intent, so the list activity is built from it here.
        return Robolectric.buildActivity(VideoListActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
    }

    LocalPlayActivity play(VideoListActivity list, int index) {
        row(list.findViewById(R.id.list), index).performClick();
        player = Robolectric.buildActivity(LocalPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        idle(0);
        return player.get();
    }

    static void assertPlays(LocalPlayActivity play, String name) {
        assertEquals(VideoView.STATE_PLAYING, play.videoView.getCurrentPlayState());
        assertEquals(name, play.controller.titleText.getText());
    }

    @Test
    public void playsFromFolderNextAndNotifies() {
        // Row 0 is a.mkv in the list's starting order.
        var play = play(list(), 0);
        // A landscape change must keep the same activity instance, so playback is not restarted.
        player.configurationChange(MainScreenTest.land());
        assertSame(play, player.get());
        assertPlays(play, "a.mkv");
        // The service, started with flags 0 and start id 1, must post a foreground notification
        // naming the current file and opening the player when tapped.
        PlayService service = Robolectric.buildService(PlayService.class).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("a.mkv", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LocalPlayActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        play.findViewById(R.id.next).performClick();
        idle(0);
        assertPlays(play, "b.mp4");
        // After next, notification id 1 must carry the new file name.
        n = shadowOf(play.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("b.mp4", n.extras.getString(Notification.EXTRA_TEXT));
        // Recreating the activity must resume the same file.
        player.recreate();
        idle(0);
        assertPlays(player.get(), "b.mp4");
    }

    @Test
    public void sortKeptOnReloadAndPositionResumed() throws Exception {
        var list = list();
        list.findViewById(R.id.sort).performClick();
        // Sort option 1 puts b.mp4, the newer file, first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("b.mp4", name(list, 0));
        play(list, 1);
        // d.mp4 is newer than both; once the player pauses, the list must show it first under the
        // kept sort.
        add("d.mp4", new MediaInfo(60000, 0));
        player.pause();
        assertEquals("d.mp4", name(list, 0));
        // Five seconds of a.mkv play; reopening it, now row 2 after d.mp4 and b.mp4, must resume
        // at least 4000 ms in.
        idle(5000);
        player.get().finish();
        assertTrue(play(list, 2).videoView.getCurrentPosition() >= 4000);
    }

    @Test
    public void brokenFileShowsErrorAndLongPressSkips() throws Exception {
        MediaInfo broken = new MediaInfo(60000, 0);
        // The shadow player raises an error 500 ms in; idling 1000 ms passes that point.
        broken.scheduleErrorAtOffset(500, 1, 0);
        add("a.mkv", broken);
        var play = play(list(), 0);
        idle(1000);
        assertEquals(View.VISIBLE, play.controller.centerView.getVisibility());
        assertEquals(play.getString(R.string.lv_error), play.controller.errorText.getText());
        // Long-pressing the error text skips to the next file, b.mp4.
        play.controller.errorText.performLongClick();
        idle(0);
        assertPlays(play, "b.mp4");
    }

    /**
     * Shadow replacing MediaPlayer's track calls: getTrackInfo reports three tracks with languages
     * l0 to l2, index 0 of type 3 (timed text) and the rest of type 2 (audio), and selectTrack
     * records the chosen index in a static field for assertions.
     */
    @Implements(MediaPlayer.class)
    public static class Tracks extends ShadowMediaPlayer {
        static int selected;

        @Implementation
        protected MediaPlayer.TrackInfo[] getTrackInfo() {
            MediaPlayer.TrackInfo[] info = new MediaPlayer.TrackInfo[3];
            for (int i = 0; i < 3; i++) {
                MediaFormat format = new MediaFormat();
                format.setString(MediaFormat.KEY_LANGUAGE, "l" + i);
                info[i] = ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class, from(int.class, i == 0 ? 3 : 2), from(MediaFormat.class, format));
            }
            return info;
        }

        @Implementation
        protected void selectTrack(int index) { selected = index; }
    }

    @Test
    @Config(shadows = Tracks.class)
    public void controllerListenersSubtitleTrackAndBattery() throws Exception {
        // CRLF SubRip text: cue 1 shows "Hi" from 1 s to 3 s, a block of x, y, z has no timing
        // line, and cue 2 shows "Bye" from 4 s to 5.5 s. The test expects it to display while
        // a.mkv plays.
        Files.writeString(new File(dir, "a.srt").toPath(), "1\r\n00:00:01,000 --> 00:00:03,000\r\nHi\r\n\r\nx\r\ny\r\nz\r\n\r\n2\r\n00:00:04,000 --> 00:00:05,500\r\nBye\r\n");
        var play = play(list(), 0);
        play.findViewById(R.id.episode).performClick();
        // Episode popup row 1 is b.mp4.
        row(play.popup.findViewById(R.id.list), 1).performClick();
        idle(0);
        assertPlays(play, "b.mp4");
        // Long-pressing the title reopens the popup, used here to return to a.mkv.
        play.controller.titleText.performLongClick();
        row(play.popup.findViewById(R.id.list), 0).performClick();
        idle(0);
        play.controller.showControls();
        // Two seconds in falls inside the first cue.
        idle(2000);
        assertPlays(play, "a.mkv");
        assertEquals("Hi", play.controller.subtitleView.getText().toString());
        SeekBar seek = play.controller.seekBar;
        var drag = shadowOf(seek).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(seek);
        // Seeking to 4000 ms and idling 1500 ms ends about 5500 ms in, shown as 00:05, still on
        // the Bye cue.
        seek.setProgress(4000);
        drag.onStopTrackingTouch(seek);
        idle(1500);
        assertEquals("Bye", play.controller.subtitleView.getText().toString());
        assertEquals("00:05", play.controller.positionText.getText().toString());
        play.findViewById(R.id.speed).performClick();
        assertEquals("1.5x", play.controller.speedText.getText().toString());
        play.findViewById(R.id.track).performClick();
        // Only tracks 1 and 2 are audio, so dialog item 1 is MediaPlayer index 2, labelled with
        // number and language.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(2, Tracks.selected);
        assertEquals("2 l2", play.controller.trackText.getText().toString());
        play.findViewById(R.id.full).performClick();
        assertTrue(play.videoView.isFullScreen());
        // Back first leaves full screen instead of finishing.
        play.onBackPressed();
        assertFalse(play.videoView.isFullScreen());
        play.findViewById(R.id.lock).performClick();
        // Playing again must keep the lock, and back while locked must not finish.
        play.play(0);
        assertTrue(play.controller.isLocked());
        play.onBackPressed();
        assertFalse(play.isFinishing());
        // A level of 40 on a scale of 100 must show as progress 40.
        play.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle(0);
        assertEquals(40, play.controller.batteryView.getProgress());
    }
}
