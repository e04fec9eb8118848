/*
 * Shows a screen built in code with a fixed notice text above a status line, and starts an update
 * check through UpdateHelper as soon as the screen is created. The notice comes from
 * UpdateNotice.text, copied into a static field once when the class loads. Pressing the centre or
 * Enter key runs the check again, but only while isChecking is false.
 */
package com.github.tvbox.osc.UpData;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.UpdateHelper;
import androidx.base.UpdateNotice;

import com.nmmedit.protect.NativeUtil;
import com.orhanobut.hawk.Hawk;

/**
 * 使用微信公众号更新的Activity
 */
public class WeChatOfficialAccountUpdateActivity extends AppCompatActivity {
    public TextView statusText;
    public UpdateHelper updateHelper;
    /**
     * Read by onKeyDown to block a repeat check. It starts false, so the first key press can start
     * one.
     */
    public boolean isChecking = false;
    public static String updateNotice;

    static {
        // Runs once at class load, before any instance exists. classesInit0 runs before
        // updateNotice is copied from UpdateNotice.text.
        NativeUtil.classesInit0(0);
        updateNotice = UpdateNotice.text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hawk is initialised here, before the update helper is created and asked to check.
        Hawk.init(this).build();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView notice = new TextView(this);
        notice.setText(updateNotice);
        root.addView(notice);
        // statusText is assigned before updateHelper is created, so the field is already set when
        // check() first runs.
        root.addView(statusText = new TextView(this));
        setContentView(root);
        updateHelper = new UpdateHelper(this);
        updateHelper.check();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Centre or Enter re-runs the check and consumes the key. Other keys, or any key while a
        // check is flagged as running, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) && !isChecking) {
            updateHelper.check();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
