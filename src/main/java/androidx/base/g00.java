package androidx.base;

import android.view.View;

import com.github.tvbox.osc.popup.PlayApiDialog;

public class g00 implements View.OnClickListener {
    public final PlayApiDialog owner;

    public g00(PlayApiDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.e();
    }
}
