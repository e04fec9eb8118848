package androidx.base;

import android.view.View;

import com.github.tvbox.osc.popup.PlayApiDialog;

public class i00 implements vs.d {
    public final PlayApiDialog dialog;
    public final h80 adapter;

    public i00(PlayApiDialog dialog, h80 adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void a(vs adapter, View view, int position) {
        nu_2.e0("当前链接", this.adapter.getItem(position).url);
        dialog.e();
    }
}
