/*
 * Centered popup offering an app update. onCreate fills the title and description from
 * helper.version, and the ok button resolves the APK link through a ParseWebView before passing
 * the resolved link to helper.download. helper must be assigned before the popup is shown, because
 * onCreate reads it straight away. desc is reused to show a parse error.
 */
package com.github.tvbox.osc.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.base.UpdateHelper;

import com.azhon.appupdate.dialog.NumberProgressBar;
import com.garrodex.appupdate.widget.ParseWebView;
import com.garrodex.miracle.film.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

public class UpdatePopup extends CenterPopupView {
    static {
        NativeUtil.classesInit0(54);
    }

    /**
     * Each press of ok builds a new ParseWebView and stores it in parser, so the field holds only
     * the latest one.
     */
    private void getDownUrl() {
        parser = new ParseWebView(getContext());
        parser.setOnCallBack(new ParseWebView.ParseCallback() {
            @Override
            public void onSuccess(String link) {
                helper.download(link);
            }

            @Override
            public void onError(String msg) {
                desc.setText("解析失败：" + msg);
            }
        });
        parser.parseLink(helper.version.getApkUrl());
    }

    public UpdatePopup(Context context) {
        super(context);
    }

    public UpdateHelper helper;
    public ParseWebView parser;
    public TextView desc;

    public NumberProgressBar progressBar;

    protected UpdatePopup(){super(null);}

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本 " + helper.version.getVersionName());
        desc = findViewById(R.id.comtents);
        desc.setText(helper.version.getDesc());
        progressBar = findViewById(R.id.progress);
        findViewById(R.id.ok).setOnClickListener(v -> getDownUrl());
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update;
    }
}
