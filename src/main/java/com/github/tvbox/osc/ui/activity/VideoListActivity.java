/*
 * Lists the videos in the folder given by the "path" extra. A tap opens LocalPlayActivity with the
 * whole list as JSON and the tapped index. The list is reread on each onResume and on every
 * refresh event, then sorted by the last chosen order, name or date.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.base.LocalListBinding;
import androidx.base.RefreshEvent;
import androidx.base.l60;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseVbActivity;
import com.github.tvbox.osc.bean.VideoInfo;
import com.google.gson.Gson;
import com.nmmedit.protect.NativeUtil;

import java.io.File;
import java.util.*;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends BaseVbActivity<LocalListBinding> {
    static {
        NativeUtil.classesInit0(106);
    }

    public l60 listAdapter;
    public String folderPath;
    public int sortType = 0;
    public static final int DEFAULT_FOLDER = 0;

    @Override
    public void init() {
        super.init();
        folderPath = getIntent().getStringExtra("path");
        binding.title.setText(new File(folderPath).getName());
        binding.sort.setOnClickListener(v -> showSortDialog());
        listAdapter = new l60();
        // The full current list is passed, so the player can move between files by index.
        listAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, LocalPlayActivity.class)
                .putExtra("list", new Gson().toJson(listAdapter.getData())).putExtra("index", position)));
        binding.list.setAdapter(listAdapter);
    }

    public final void loadVideos() {
        listAdapter.data = VideoInfo.list(new File(folderPath));
        // Re-applies the remembered order, so a reload keeps the user's sort.
        sortBy(sortType == 1);
    }

    public final void showSortDialog() {
        // Item 1 of lv_sorts selects date order. Any other item selects name order.
        new AlertDialog.Builder(this).setItems(R.array.lv_sorts, (dialog, which) -> sortBy(which == 1)).show();
    }

    public final void sortBy(boolean byDate) {
        sortType = byDate ? 1 : 0;
        List<VideoInfo> list = listAdapter.getData();
        // Date order puts the newest first. Name order ignores case.
        Collections.sort(list, byDate ? (a, b) -> Long.compare(b.date, a.date) : (a, b) -> a.name.compareToIgnoreCase(b.name));
        listAdapter.e(list);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        // Every refresh event triggers a reload, whatever its type.
        loadVideos();
    }
}
