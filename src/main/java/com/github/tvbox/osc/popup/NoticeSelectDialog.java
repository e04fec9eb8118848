/*
 * Bottom popup that shows the notice text held in ApiConfig.notice, with its OK button's clicks
 * handed to a DismissClickListener built with this popup; both public view fields are null until
 * onCreate runs.
 */
package com.github.tvbox.osc.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.ApiConfig;
import androidx.base.DismissClickListener;

import com.lxj.xpopup.core.BottomPopupView;
import com.garrodex.miracle.film.R;

public class NoticeSelectDialog extends BottomPopupView {

    public TextView contentText;
    public TextView okButton;

    public NoticeSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        contentText = findViewById(R.id.comtents);
        okButton = findViewById(R.id.ok);
        okButton.setOnClickListener(new DismissClickListener(this));
        // The text is set only here, and nothing else in this class updates it afterwards.
        contentText.setText(ApiConfig.notice);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_notice_select;
    }
}
