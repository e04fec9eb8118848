package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.widget.PlayerMenuView;

public class CastClickListener implements View.OnClickListener {
    public final PlayerMenuView owner;

    public CastClickListener(PlayerMenuView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
    }
}
