/*
 * Constructor only, unlike XPopup's fuller class.
 */
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's CenterPopupView. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
