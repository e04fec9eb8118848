/*
 * Robolectric tests of the launch screen's handoff and of the main screen: tabs, menu buttons, the
 * about dialog, the play source chooser, back-to-exit timing and the notice popup. start builds
 * LaunchActivity, recreates it, checks it starts MainActivity only after a one-second delay and
 * exactly once, then builds MainActivity and applies a landscape change that must keep the same
 * instance holding two fragments. land is also used by LocalVideosTest.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.widget.TextView;

import androidx.base.ApiConfig;
import androidx.base.RefreshEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.UpData.WeChatOfficialAccountUpdateActivity;
import com.github.tvbox.osc.ui.activity.*;
import com.orhanobut.hawk.Hawk;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static MainActivity start() {
        // Recreating before any time passes checks that the delayed launch neither fires early nor
        // runs twice: nothing is started at first, and after one second exactly one intent
        // appears.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().recreate().get();
        assertNull(shadowOf(launch).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(launch).getNextStartedActivity());
        assertTrue(launch.isFinishing());
        var c = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = c.get();
        c.configurationChange(land());
        idle();
        assertSame(main, c.get());
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
        return main;
    }

    static Configuration land() {
        // Copies the current configuration and changes only the orientation, so
        // configurationChange sees a real switch to landscape.
        Configuration land = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        return land;
    }

    /** Prints the texts the screen shows (README's start command runs the next test). */
    private static void print(View view) {
        // Only TextViews currently shown are printed; groups are walked depth first in child
        // order.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("screen: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void launchOpensMainWhoseTabsReachEveryScreen() throws Exception {
        MainActivity a = start();
        print(a.getWindow().getDecorView());
        assertEquals(2, a.tabAdapter.getCount());
        assertTrue(a.binding.tabs.getChildAt(0).isSelected());
        a.binding.tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, a.binding.pager.getCurrentItem());
        assertTrue(a.binding.tabs.getChildAt(1).isSelected());
        assertFalse(a.binding.tabs.getChildAt(0).isSelected());
        // Each id is clicked in turn and must start the activity at the same index in targets, so
        // both arrays must keep the same length and order.
        int[] ids = {R.id.sort, R.id.rank, R.id.live, R.id.folders, R.id.download, R.id.subscription, R.id.update};
        Class<?>[] targets = {SortActivity.class, RankActivity.class, LiveActivity.class, MovieFoldersActivity.class,
                VideoDownloaderActivity.class, SubscriptionActivity.class, WeChatOfficialAccountUpdateActivity.class};
        for (int i = 0; i < ids.length; i++) {
            a.findViewById(ids[i]).performClick();
            assertEquals(targets[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        a.findViewById(R.id.about).performClick();
        // The about dialog's text uses the androidx.media text id; closing it must remove that
        // view.
        String about = ((TextView) a.findViewById(androidx.media.R.id.text)).getText().toString();
        assertTrue(about.startsWith("提醒") && about.contains("奇迹影视APP"));
        a.findViewById(R.id.iv_close).performClick();
        assertNull(a.findViewById(androidx.media.R.id.text));
        // With two play sources and the current link set to "b", the chooser must list A and B
        // with B selected; picking A stores "a" and closes it.
        ApiConfig.plays = new JSONArray("[{\"name\":\"A\",\"url\":\"a\"},{\"name\":\"B\",\"url\":\"b\"}]");
        Hawk.put("当前链接", "b");
        a.findViewById(R.id.play_api).performClick();
        idle();
        RecyclerView list = a.findViewById(R.id.recycleView);
        assertEquals(2, list.getChildCount());
        assertEquals("A", ((TextView) list.getChildAt(0)).getText());
        assertFalse(list.getChildAt(0).isSelected());
        assertTrue(list.getChildAt(1).isSelected());
        list.getChildAt(0).performClick();
        assertEquals("a", Hawk.get("当前链接", ""));
        assertNull(a.findViewById(R.id.recycleView));
    }

    @Test
    public void secondBackPressExitsOnlyWithinTwoSeconds() {
        MainActivity a = start();
        // The first back press only shows the exit prompt. The next press comes 2500 ms later,
        // outside the two-second window, so it only prompts again; the press 1500 ms after that is
        // inside the window and finishes.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        SystemClock.sleep(2500);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        SystemClock.sleep(1500);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void refreshShowsNoticeOnlyWhenThereIsOne() {
        MainActivity a = start();
        ApiConfig.notice = "";
        // An empty notice shows nothing, and a refresh event shows nothing even with a notice set;
        // only a notice event with text opens the popup, and OK closes it.
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_NOTICE, null));
        idle();
        assertNull(a.findViewById(R.id.comtents));
        ApiConfig.notice = "新公告";
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_REFRESH, null));
        idle();
        assertNull(a.findViewById(R.id.comtents));
        RefreshEvent.bus().post(new RefreshEvent(RefreshEvent.TYPE_NOTICE, null));
        idle();
        assertEquals("新公告", ((TextView) a.findViewById(R.id.comtents)).getText().toString());
        a.findViewById(R.id.ok).performClick();
        assertNull(a.findViewById(R.id.comtents));
    }
}
