/*
 * Opens the playback control dialog on click. It uses the right-side variant while the player is
 * full screen and the regular one otherwise. Both dialogs take the DetailActivity's controller and
 * video view, so the menu must sit inside a DetailActivity.
 */
package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.dialog.PlayingControlDialog;
import com.github.tvbox.osc.ui.dialog.PlayingControlRightDialog;
import com.github.tvbox.osc.ui.widget.PlayerMenuView;

public class SettingClickListener implements View.OnClickListener {
    public final PlayerMenuView owner;

    public SettingClickListener(PlayerMenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DetailActivity a = (DetailActivity) owner.getContext();
        if (owner.playerControl.isFullScreen()) {
            new PlayingControlRightDialog(a, a.controller, a.videoView).show();
        } else {
            new PlayingControlDialog(a, a.controller, a.videoView).show();
        }
    }
}
