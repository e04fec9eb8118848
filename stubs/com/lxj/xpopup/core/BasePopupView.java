package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for XPopup: show() builds and shows the popup, dismiss() removes it (also on back or an outside touch unless popupInfo says no). */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public int gravity = Gravity.CENTER;
    public boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> {
            if (popupInfo == null || popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && (popupInfo == null || popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxHeight() {
        return 0;
    }

    public void onCreate() {
    }

    public void onDismiss() {
    }

    /**
     * Builds the layout, adds the popup to the activity's content view and calls onCreate
     * synchronously, whereas XPopup shows the popup with an animation.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            addView(content, new LayoutParams(content.getLayoutParams().width, content.getLayoutParams().height, gravity));
            onCreate();
        }
        if (getParent() == null) {
            Context context = getContext();
            while (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            requestFocus();
        }
        return this;
    }

    /**
     * Removes the view and calls onDismiss immediately, whereas XPopup first plays its dismiss
     * animation and calls onDismiss afterwards.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0 && getChildCount() > 0) {
            View content = getChildAt(0);
            content.getLayoutParams().height = Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
