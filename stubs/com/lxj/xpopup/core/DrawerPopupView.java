package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/** Stand-in for XPopup's DrawerPopupView. */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        // Only anchors the content to the end edge, with no sliding drawer or swipe to close.
        gravity = Gravity.END;
    }
}
