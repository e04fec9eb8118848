package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Stand-in for XPopup's DrawerPopupView (see BasePopupView): its content sits at Gravity.END.
 */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        gravity = Gravity.END;
    }
}
