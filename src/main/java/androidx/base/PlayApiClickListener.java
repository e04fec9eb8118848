package androidx.base;

import android.view.View;

import com.github.tvbox.osc.popup.PlayApiDialog;

public class PlayApiClickListener implements vs.d {
    public final PlayApiDialog dialog;
    public final PlayApiAdapter adapter;

    public PlayApiClickListener(PlayApiDialog dialog, PlayApiAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void a(vs adapter, View view, int position) {
        nu_2.e0("当前链接", this.adapter.getItem(position).url);
        dialog.dismiss();
    }
}
