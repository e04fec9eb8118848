package androidx.base;

import android.view.View;

import com.github.tvbox.osc.popup.NoticeSelectDialog;

public class f00 implements View.OnClickListener {
    public final NoticeSelectDialog owner;

    public f00(NoticeSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.e();
    }
}
