package com.github.tvbox.osc.player.controller;

public class VodController extends BaseController {
    public VodController(android.content.Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
