/*
 * When a play API row is clicked, stores that row's URL under a fixed Hawk key and closes the
 * dialog. The row is read from the stored adapter, not from the adapter passed to the callback.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.popup.PlayApiDialog;
import com.orhanobut.hawk.Hawk;

public class PlayApiClickListener implements vs.d {
    public final PlayApiDialog dialog;
    public final PlayApiAdapter adapter;

    public PlayApiClickListener(PlayApiDialog dialog, PlayApiAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void a(vs adapter, View view, int position) {
        Hawk.put("当前链接", this.adapter.getItem(position).url);
        dialog.dismiss();
    }
}
