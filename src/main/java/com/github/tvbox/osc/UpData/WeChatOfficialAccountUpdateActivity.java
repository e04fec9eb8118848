package com.github.tvbox.osc.UpData;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.base.gv;
import androidx.base.ju;

import com.nmmedit.protect.NativeUtil;

/**
 * 使用微信公众号更新的Activity
 */
public class WeChatOfficialAccountUpdateActivity extends AppCompatActivity {
    public TextView statusText;
    public ju updateHelper;
    /**
     * Starts false for every new instance.
     */
    public boolean isChecking = false;
    public static String updateNotice;

    static {
        // Runs once at class load, before any instance exists. classesInit0 runs before
        // updateNotice is copied from gv.k.
        NativeUtil.classesInit0(0);
        updateNotice = gv.k;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
