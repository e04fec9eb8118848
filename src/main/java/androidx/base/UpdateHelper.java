/*
 * Checks for, offers, downloads and installs an app update for the update activity. check fetches
 * an AppVersion as JSON on a background thread from a URL stored in Hawk. Back on the UI thread,
 * offer compares version codes and shows an UpdatePopup linked back to this helper. download
 * streams the APK into a cache file on another thread and posts progress to the DownloadDialog and
 * to the popup's progress bar. The dialog's button then either retries or installs.
 */
package androidx.base;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.garrodex.appupdate.util.DownloadDialog;
import com.github.tvbox.osc.UpData.WeChatOfficialAccountUpdateActivity;
import com.github.tvbox.osc.bean.AppVersion;
import com.github.tvbox.osc.popup.UpdatePopup;
import com.google.gson.Gson;
import com.lxj.xpopup.core.PopupInfo;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.Response;

public class UpdateHelper {
    /**
     * The button label doubles as state. While it equals LOADING the button is disabled and
     * download refuses to restart, and a click while it reads INSTALL launches the installer.
     */
    static final String LOADING = "下载中", INSTALL = "安装";
    public final WeChatOfficialAccountUpdateActivity activity;
    public final File apk;
    public AppVersion version;
    public UpdatePopup popup;
    public DownloadDialog dialog;

    public UpdateHelper(WeChatOfficialAccountUpdateActivity activity) {
        this.activity = activity;
        apk = new File(activity.getCacheDir(), "update.apk");
    }

    public void check() {
        activity.isChecking = true;
        activity.statusText.setText("正在检查更新…");
        String url = Hawk.get("update_url", "https://update.example/update.json");
        new Thread(() -> {
            try (Response response = new GetRequest(url).execute()) {
                AppVersion found = new Gson().fromJson(response.body().string(), AppVersion.class);
                // A relative APK path in the JSON is resolved against the config's own URL, while
                // an absolute one is kept as it is.
                found.setApkUrl(HttpUrl.get(url).resolve(found.getApkUrl()).toString());
                activity.runOnUiThread(() -> offer(found));
            } catch (Exception e) {
                activity.runOnUiThread(() -> checked("检查更新失败"));
            }
        }).start();
    }

    void offer(AppVersion found) {
        // If the installed version cannot be read, installed stays 0, so any positive remote
        // version code is offered.
        int installed = 0;
        try {
            installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception ignored) {
        }
        if (found.getVersionCode() <= installed) {
            checked("已是最新版本");
            return;
        }
        version = found;
        checked("发现新版本 " + found.getVersionName());
        popup = new UpdatePopup(activity);
        popup.helper = this;
        popup.popupInfo = new PopupInfo();
        // A forced upgrade makes the popup ignore back presses and touches outside it.
        popup.popupInfo.isDismissOnBackPressed = popup.popupInfo.isDismissOnTouchOutside = !found.isForcedUpgrade();
        popup.show();
    }

    void checked(String status) {
        activity.isChecking = false;
        activity.statusText.setText(status);
    }

    public void download(String link) {
        // A second call while a download runs is ignored, judged by the dialog button being
        // disabled.
        if (dialog != null && !dialog.popup.button.isEnabled()) return;
        if (dialog == null) {
            dialog = new DownloadDialog(activity);
            dialog.popup.setOnClickCallBack((name, view) -> {
                if (name.equals(INSTALL)) {
                    // The APK is shared through the FileProvider authority packageName + ".files",
                    // with read permission granted to the installer.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", apk), "application/vnd.android.package-archive"));
                } else {
                    download(link);
                }
            });
        }
        dialog.show();
        String title = "正在下载 " + version.getVersionName();
        show(title, 0, 0, LOADING);
        new Thread(() -> {
            try (Response response = new GetRequest(link).execute(); InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                // contentLength is -1 when the server sends no length, in which case show reports
                // 0% until the end.
                long total = response.body().contentLength(), done = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    post(title, done += n, total, LOADING);
                }
                // Completion passes done as the total, so the bar reads 100%.
                post("下载完成", done, done, INSTALL);
            } catch (Exception e) {
                post("下载失败", 0, 0, "重试");
            }
        }).start();
    }

    void post(String title, long done, long total, String button) {
        activity.runOnUiThread(() -> show(title, done, total, button));
    }

    void show(String title, long done, long total, String button) {
        // 3 MB of 12 MB gives 25. The product done * 100 is computed in long, so large files do
        // not overflow before the division.
        int progress = total > 0 ? (int) (done * 100 / total) : 0;
        dialog.popup.updateProgress(progress, title, (int) done, (int) total, button);
        dialog.popup.setButtonEnabled(!button.equals(LOADING));
        popup.progressBar.setProgress(progress);
    }
}
