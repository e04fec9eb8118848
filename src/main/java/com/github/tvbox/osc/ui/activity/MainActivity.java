/*
 * Home screen with two MenuFragment pages in a ViewPager and a row of tab views kept in sync with
 * it. Tapping a tab sets the page, and PageChangeListener calls selectTab on every page change. A
 * notice dialog opens when a notice event arrives and notice text exists. Exiting takes two back
 * presses within two seconds.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.SystemClock;
import android.widget.Toast;

import androidx.base.ApiConfig;
import androidx.base.MainBinding;
import androidx.base.PageAdapter;
import androidx.base.RefreshEvent;
import androidx.fragment.app.Fragment;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.popup.NoticeSelectDialog;
import com.github.tvbox.osc.ui.fragment.MenuFragment;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseVbActivity<MainBinding> {
    static {
        NativeUtil.classesInit0(98);
    }




    public ArrayList<Fragment> fragments = new ArrayList<>();
    public PageAdapter tabAdapter;
    public boolean backPressed = false;
    public long lastBackTime = 0;
    public static final int DEFAULT_TAB = 0;

    @Override
    public void init() {
        super.init();
        fragments.add(MenuFragment.of(R.layout.fragment_home));
        fragments.add(MenuFragment.of(R.layout.fragment_mine));
        tabAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(tabAdapter);
        binding.pager.addOnPageChangeListener(new PageChangeListener(this));
        // Copies i into an effectively final local so each tab's lambda keeps its own index.
        for (int i = 0; i < binding.tabs.getChildCount(); i++) {
            int position = i;
            binding.tabs.getChildAt(i).setOnClickListener(v -> binding.pager.setCurrentItem(position));
        }
        binding.pager.setCurrentItem(DEFAULT_TAB);
        // Called directly because ViewPager does not report onPageSelected when the item is
        // already current.
        selectTab(DEFAULT_TAB);
    }

    public void selectTab(int position) {
        for (int i = 0; i < binding.tabs.getChildCount(); i++) {
            binding.tabs.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        if (event.type == RefreshEvent.TYPE_NOTICE && !ApiConfig.notice.isEmpty()) {
            new NoticeSelectDialog(this).show();
        }
    }


    @Override
    public void onBackPressed() {
        // elapsedRealtime is unaffected by wall-clock changes. A press within 2000 ms of the
        // previous one exits; otherwise the time is re-armed and a hint is shown. Presses at 0 and
        // 1500 ms exit, while presses at 0 and 2500 ms show the hint twice.
        long now = SystemClock.elapsedRealtime();
        if (backPressed && now - lastBackTime < 2000) {
            finish();
            return;
        }
        backPressed = true;
        lastBackTime = now;
        Toast.makeText(this, R.string.main_press_again, Toast.LENGTH_SHORT).show();
    }

}
