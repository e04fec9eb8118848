/*
 * Runs the app's update check against two local HTTP servers, one serving the update folder and
 * one the parser folder, whose addresses are saved in Hawk before each test. The first test
 * follows a newer version through the popup. The parse page loads, a parse error is shown, and
 * then a found link is downloaded, enabling the install button that starts an install intent. The
 * second test sets the installed version code to 2 so that no popup appears. It then points the
 * update address at missing.json and expects the failure status after a key press re-checks.
 */
package com.github.tvbox.osc;

import static com.github.tvbox.osc.DownloadsTest.await;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import com.garrodex.appupdate.R$drawable;
import com.garrodex.appupdate.util.DownloadDialog;
import com.garrodex.appupdate.widget.ParseWebView;
import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.UpData.WeChatOfficialAccountUpdateActivity;
import com.github.tvbox.osc.popup.UpdatePopup;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndParseTest {
    String update, parser;
    WeChatOfficialAccountUpdateActivity a;
    Context app;

    @Before
    public void setUp() throws Exception {
        // Each server binds a port the system picks, so the addresses are read back through url(),
        // which ends in a slash, and are fresh for every test.
        update = new LocalServer(new File("stubs/www/update")).url();
        parser = new LocalServer(new File("stubs/www/parser")).url();
        // Hawk has to be built before the puts below, and both keys must be set before start()
        // creates the activity that reads them.
        Hawk.init(app = RuntimeEnvironment.getApplication()).build();
        Hawk.put("update_url", update + "update.json");
        Hawk.put("parser_host", parser);
    }

    void start() throws Exception {
        a = Robolectric.buildActivity(WeChatOfficialAccountUpdateActivity.class).setup().get();
        // Blocks until the activity clears isChecking, so every assertion after start() sees a
        // finished check.
        await(() -> !a.isChecking);
    }

    @Test
    public void newerVersionParseErrorThenLinkDownloadedAndInstalled() throws Exception {
        start();
        assertEquals("发现新版本 1.1", a.statusText.getText().toString());
        UpdatePopup popup = a.updateHelper.popup;
        popup.findViewById(R.id.ok).performClick();
        ParseWebView web = popup.parser;
        // Tapping OK makes the popup's web view load the parser page from the parser server.
        assertEquals(parser + "page/lanzous.html", shadowOf((WebView) web).getLastLoadedUrl());
        WebViewClient client = shadowOf((WebView) web).getWebViewClient();
        // Links away from the parser server are intercepted, while pages on it load normally.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://parser.example/page/x.html"));
        assertFalse(client.shouldOverrideUrlLoading(web, parser + "page/x.html"));
        web.error("未找到下载链接");
        assertEquals("修复缓存问题", popup.desc.getText().toString());
        // error() only posts its update to the main looper, so the release notes stay in place
        // until idle() runs that task.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("解析失败：未找到下载链接", popup.desc.getText().toString());
        // what the parser page's script does when it finds the link
        assertTrue(new JSONObject(web.ajax("{\"url\":\"" + web.getTarget() + "\",\"method\":\"GET\"}")).getString("body").contains("app.apk"));
        web.success(update + "app.apk");
        // success() also posts its work, so the download dialog exists only after one main-looper
        // task has run.
        assertNull(a.updateHelper.dialog);
        shadowOf(Looper.getMainLooper()).runOneTask();
        DownloadDialog.DownloadPopup d = a.updateHelper.dialog.popup;
        // The button stays disabled with the gray background while downloading, and turns enabled
        // and blue once the file is complete.
        assertFalse(d.button.isEnabled());
        assertEquals(R$drawable.bg_gray4, shadowOf(d.button.getBackground()).getCreatedFromResId());
        await(() -> d.button.isEnabled());
        assertEquals(R$drawable.bg_blue4, shadowOf(d.button.getBackground()).getCreatedFromResId());
        // The served file is 19 bytes, so the finished state reads 100% with 19 B of 19 B.
        assertEquals("100% 19 B/19 B 安装", d.progressText.getText() + " " + d.sizeText.getText() + " " + d.button.getText());
        assertEquals(100, popup.progressBar.getProgress());
        assertEquals(Files.readString(new File("stubs/www/update/app.apk").toPath()), Files.readString(a.updateHelper.apk.toPath()));
        d.button.performClick();
        Intent install = shadowOf(a).getNextStartedActivity();
        // The install intent carries a content URI instead of a file path, and its flags are
        // exactly the read-permission grant.
        assertEquals("content://com.garrodex.miracle.film.files/cache/update.apk", install.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
    }

    @Test
    public void sameVersionIsNotOfferedAndOkChecksAgain() throws Exception {
        // Raises the installed version code before the activity starts, so the check reports the
        // app as current and creates no popup.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        start();
        assertEquals("已是最新版本", a.statusText.getText().toString());
        assertNull(a.updateHelper.popup);
        Hawk.put("update_url", update + "missing.json");
        // DPAD_CENTER triggers a new check, which reads the changed update_url.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null));
        await(() -> !a.isChecking);
        assertEquals("检查更新失败", a.statusText.getText().toString());
    }
}
