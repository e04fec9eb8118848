/*
 * Bottom sheet that shows the subs_tip text, with an OK button that closes it and a height capped
 * at two thirds of the screen.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import android.widget.TextView;

import com.garrodex.miracle.film.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

public class SubsTipDialog extends BottomPopupView {
    static {
        NativeUtil.classesInit0(95);
    }

    public SubsTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.comtents)).setText(R.string.subs_tip);
        findViewById(R.id.ok).setOnClickListener(v -> dismiss());
    }

    @Override
    public int getMaxHeight() {
        // Integer math: a 1920-pixel-tall display gives 1920 * 2 / 3 = 1280 pixels, and any
        // remainder is dropped.
        return getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_notice_select;
    }
}
