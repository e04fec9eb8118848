package androidx.base;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class f00 implements View.OnClickListener {
    public final BasePopupView owner;

    public f00(BasePopupView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.e();
    }
}
