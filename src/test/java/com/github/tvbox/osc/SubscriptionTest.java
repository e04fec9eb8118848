/*
 * Robolectric tests for the subscription screen against JSON files on a local server. Adding a
 * name and URL fetches the file, stores the subscription in Hawk and applies the chosen one's
 * notice, sites, lives and play sources to ApiConfig and Hawk. Helpers add through the add dialog
 * and click list rows or their buttons. The first test also checks that a fresh LaunchActivity
 * reapplies the selected subscription and that a pinned entry comes first after restart.
 */
package com.github.tvbox.osc;

import static com.github.tvbox.osc.DownloadsTest.await;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.base.ApiConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.activity.LaunchActivity;
import com.github.tvbox.osc.ui.activity.SubscriptionActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    String base;

    @Before
    public void up() throws Exception {
        // A new server per test, so each test's URLs point at its own instance.
        base = new LocalServer(new File("stubs/www/subs")).url();
    }

    static SubscriptionActivity start() {
        return Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
    }

    static void add(SubscriptionActivity a, String name, String url) {
        a.binding.add.performClick();
        ViewGroup content = a.findViewById(android.R.id.content);
        // The add dialog is taken as the last child of the content view, so it must be the newest
        // view there.
        View d = content.getChildAt(content.getChildCount() - 1);
        ((EditText) d.findViewById(R.id.name)).setText(name);
        ((EditText) d.findViewById(R.id.url)).setText(url);
        d.findViewById(R.id.ok).performClick();
    }

    static void click(SubscriptionActivity a, int position, int id) {
        View item = a.binding.list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    @Test
    public void addFetchChoosePinRemoveAndRestart() throws Exception {
        SubscriptionActivity a = start();
        add(a, "A", base + "a.json");
        // The activity is finished before the fetch returns; the subscription must still be stored
        // and its notice and sites applied.
        a.finish();
        await(() -> Hawk.get("subscriptions", "").contains("a.json"));
        assertEquals("A notice", ApiConfig.notice);
        assertTrue(Hawk.get("sites", "").contains("S1"));
        // Adding B must not apply it: the notice stays A's while B is listed first.
        add(a, "B", base + "b.json");
        await(() -> a.subscriptions.size() == 2);
        assertEquals("A notice", ApiConfig.notice);
        assertEquals("B", a.subscriptionAdapter.getItem(0).getName());
        // Clicking row 0 selects B, which applies B's notice and lives and leaves no play sources.
        click(a, 0, 0);
        await(() -> "B notice".equals(ApiConfig.notice));
        assertTrue(Hawk.get("lives", "").contains("LB"));
        assertEquals(0, ApiConfig.plays.length());
        // Row 1 is A; its top button pins it.
        click(a, 1, R.id.top);
        a.finish();
        ApiConfig.notice = "";
        // Building LaunchActivity alone must restore the selected subscription's notice by the end
        // of setup.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals("B notice", ApiConfig.notice);

        SubscriptionActivity b = start();
        assertEquals("A", b.subscriptions.get(0).getName());
        // After restart the pinned A comes first, while B stays checked and its URL stays current.
        assertTrue(b.subscriptions.get(0).isTop() && !b.subscriptions.get(0).isChecked() && b.subscriptions.get(1).isChecked());
        assertEquals(base + "b.json", b.subscriptionUrl);
        click(b, 0, R.id.delete);
        assertEquals(1, b.subscriptionAdapter.getItemCount());
        assertEquals("B", b.subscriptionAdapter.getItem(0).getName());
    }

    @Test
    public void emptyInputIsRefusedAndFailedFetchAddsNothing() throws Exception {
        SubscriptionActivity a = start();
        // A name of a single space and an empty URL are each refused with a toast, two in all.
        add(a, " ", base + "a.json");
        add(a, "A", "");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("名称和地址不能为空", ShadowToast.getTextOfLatestToast());
        // A fetch that fails must toast, add nothing and hide the progress view.
        add(a, "X", base + "missing.json");
        await(() -> "订阅获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, a.subscriptions.size());
        assertEquals(View.GONE, a.binding.progress.getVisibility());
    }

    @Test
    public void sourceListOffersItsSourcesAndAddsTheChosenOne() throws Exception {
        SubscriptionActivity a = start();
        // multi.json offers two sources in a picker; choosing row 1 adds "Line B" at b.json and
        // applies it.
        add(a, "Lines", base + "multi.json");
        await(() -> a.findViewById(R.id.recycleView) != null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> a.subscriptions.size() == 1);
        assertEquals("Line B", a.subscriptions.get(0).getName());
        assertEquals(base + "b.json", a.subscriptionUrl);
        assertEquals("B notice", ApiConfig.notice);
    }
}
