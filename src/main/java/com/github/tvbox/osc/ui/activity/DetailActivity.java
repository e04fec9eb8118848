package com.github.tvbox.osc.ui.activity;

import com.github.tvbox.osc.base.BaseActivity;

public class DetailActivity extends BaseActivity {
    @Override
    public int getLayoutResID() {
        return 0;
    }

    @Override
    public void init() {
    }
}
