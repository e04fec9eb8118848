/*
 * Fills a single-list screen from rank.json through DetailActivity.load, with VodAdapter.LIST as
 * the type and the adapter's e method as the callback.
 */
package com.github.tvbox.osc.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.VodAdapter;
import com.nmmedit.protect.NativeUtil;

public class RankActivity extends BaseActivity {

    static {
        NativeUtil.classesInit0(166);
    }

    @Override public int getLayoutResID() {
        return R.layout.layout_list;
    }


    @Override
    public void init() {
        VodAdapter adapter = new VodAdapter();
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        DetailActivity.load(this, DetailActivity.source("rank.json"), VodAdapter.LIST, adapter::e);
    }


}
