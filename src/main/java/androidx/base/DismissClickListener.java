/*
 * Closes the popup it was built with on any click, whichever view received that click.
 */
package androidx.base;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class DismissClickListener implements View.OnClickListener {
    public final BasePopupView owner;

    public DismissClickListener(BasePopupView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
