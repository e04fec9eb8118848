/*
 * Centered form that reads a name and a url and trims both. If either is blank it shows a
 * subs_empty toast; otherwise it saves them through the SubscriptionActivity that opened it and
 * closes.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.activity.SubscriptionActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;

public class SubsciptionDialog extends CenterPopupView {

    static {
        NativeUtil.classesInit0(175);
    }

    protected SubsciptionDialog() {
        super(null);
    }

    public SubsciptionDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        EditText name = findViewById(R.id.name), url = findViewById(R.id.url);
        // The OK handler casts the context to SubscriptionActivity, so the form must be opened
        // from one.
        findViewById(R.id.ok).setOnClickListener(v -> {
            String n = name.getText().toString().trim(), u = url.getText().toString().trim();
            // Trimming first means input of only spaces counts as empty, is rejected, and leaves
            // the form open.
            if (n.isEmpty() || u.isEmpty()) {
                Toast.makeText(getContext(), R.string.subs_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            ((SubscriptionActivity) getContext()).saveSubscription(n, u);
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_subscription;
    }
}
