package com.lxj.xpopup.core;

import android.view.View;

/** Stand-in for XPopup's popup options. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed;
    public Boolean isDismissOnTouchOutside;
    public View atView;
}
