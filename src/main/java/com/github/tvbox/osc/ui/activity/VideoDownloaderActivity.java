/*
 * Download manager screen with two pages, in-progress and finished, each a RecyclerView built by
 * page. onCreate registers two listeners with VideoDownloadManager, and onDestroy removes them.
 * Per-task callbacks become TaskUpdateRunnable on the UI thread. Task-list callbacks become
 * ListRefreshRunnable, which splits the tasks between the two adapters. Taps on an in-progress row
 * toggle that task, throttled to one per 500 ms.
 */
package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.base.PageAdapter;
import androidx.base.g70;
import androidx.base.h70;
import androidx.base.oz0;
import androidx.base.pz0;
import androidx.base.vz0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.util.VideoDownloadManager;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoDownloaderActivity extends BaseVbActivity {
    static {
        NativeUtil.classesInit0(145);
    }

    public PageAdapter tabAdapter;
    public String[] tabTitles;
    /**
     * tabTitleList is a view over the tabTitles array, so both always hold the same entries.
     */
    public List<String> tabTitleList = Arrays.asList(tabTitles = new String[]{"正在缓存", "已缓存"});
    public h70 downloadAdapterHolder;
    public ViewPager viewPager;
    public RecyclerView downloadedList;
    public RecyclerView downloadingList;
    public g70 downloadingAdapter;
    public g70 downloadedAdapter;
    public ArrayList<View> pageViews = new ArrayList<>();
    public long lastClickTime;
    public static final int DEFAULT_TAB = 0;

    @Override
    public void init() {
        // The layout is set here, before setupViews looks up its views.
        setContentView(R.layout.activity_video_downloader);
        setupViews();
    }

    public final void setupViews() {
        viewPager = findViewById(R.id.pager);
        statusText = findViewById(R.id.tv_progress);
        progressBar = findViewById(R.id.progress);
        emptyView = findViewById(R.id.empty);
        // Page order follows these calls, downloading first and downloaded second, which matches
        // the tab title order.
        downloadingList = page(downloadingAdapter = new g70());
        // The same h70 object goes into both fields.
        downloadedList = page(downloadedAdapter = downloadAdapterHolder = new h70());
        viewPager.setAdapter(tabAdapter = new PageAdapter(getSupportFragmentManager(), pageViews));
        TabAdapterFactory tabs = new TabAdapterFactory(this);
        tabs.attach(findViewById(R.id.tabs), viewPager);
        tabs.titles.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Divider between tab titles, 16dp wide.
        tabs.titles.setDividerDrawable(new FixedWidthDrawable(this));
        viewPager.setCurrentItem(DEFAULT_TAB);
        downloadingAdapter.setOnItemClickListener((adapter, view, position) -> {
            long now = SystemClock.uptimeMillis();
            // Ignores taps within 500 ms of the last accepted one, so taps at 1000 and 1300 ms
            // toggle once. uptimeMillis does not jump with clock changes.
            if (now - lastClickTime > 500) {
                lastClickTime = now;
                VideoDownloadManager.toggle(downloadingAdapter.getItem(position));
            }
        });
    }

    private RecyclerView page(g70 adapter) {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        pageViews.add(list);
        return list;
    }

    /**
     * Created with the activity, so it already exists when the first listener callback calls
     * updateTask.
     */
    public final TaskUpdater taskUpdater = new TaskUpdater(this);



    /**
     * Only queues work onto the UI thread, so the download callbacks can call it from any thread.
     */
    public static void updateTask(VideoDownloaderActivity activity, vz0 downloadTask) {
        activity.runOnUiThread(new TaskUpdateRunnable(activity.taskUpdater, downloadTask));
    }

    /**
     * Every task state change, from pending to success, triggers the same row update.
     */
    public oz0 downloadListener = new oz0() {
        static {
            NativeUtil.classesInit0(24);
        }

        @Override
        public void onPending(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onStart(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onPrepare(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onError(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onDefault(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onProgress(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onSuccess(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

        @Override
        public void onPause(vz0 task) {
            updateTask(VideoDownloaderActivity.this, task);
        }

    };

    public pz0 listListener = new pz0() {
        static {
            NativeUtil.classesInit0(23);
        }

        @Override
        public void onTasks(List<vz0> tasks) {
            // Wraps the tasks in a ListRefresher and rebuilds both lists on the UI thread.
            runOnUiThread(new ListRefreshRunnable(new ListRefresher(VideoDownloaderActivity.this, tasks)));
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so the manager drops these listeners when the
        // activity goes away.
        VideoDownloadManager.register(this, downloadListener, listListener);
    }


    @Override
    public void onDestroy() {
        VideoDownloadManager.unregister(downloadListener, listListener);
        super.onDestroy();
    }

    /**
     * statusText and progressBar show the most recently updated task. emptyView appears when there
     * are no tasks.
     */
    public TextView statusText;
    public ProgressBar progressBar;
    public View emptyView;
}
