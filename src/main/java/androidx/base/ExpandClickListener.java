/*
 * Toggles full screen for the menu's player on click. The menu view's context must be an Activity,
 * or the cast fails.
 */
package androidx.base;

import android.app.Activity;
import android.view.View;

import com.github.tvbox.osc.ui.widget.PlayerMenuView;

public class ExpandClickListener implements View.OnClickListener {
    public final PlayerMenuView owner;

    public ExpandClickListener(PlayerMenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.playerControl.toggleFullScreen((Activity) owner.getContext());
    }
}
