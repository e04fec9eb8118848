package com.github.tvbox.osc;

import static org.junit.Assert.assertNotNull;

import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.dialog.AboutDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanityTest {
    @Test
    public void starts() {
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class).setup().get();
        new AboutDialog(a).t();
        assertNotNull(a.findViewById(androidx.media.R.id.text));
    }
}
