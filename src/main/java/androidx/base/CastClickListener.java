/*
 * Opens the cast device list for the video now playing when the menu's cast button is clicked. The
 * title comes from the controller and the URL from playUrl, so the menu's context must be a
 * DetailActivity.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.bean.CastVideo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.dialog.CastListDialog;
import com.github.tvbox.osc.ui.widget.PlayerMenuView;

public class CastClickListener implements View.OnClickListener {
    public final PlayerMenuView owner;

    public CastClickListener(PlayerMenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DetailActivity a = (DetailActivity) owner.getContext();
        new CastListDialog(a, new CastVideo(a.controller.title.getText().toString(), a.playUrl)).show();
    }
}
