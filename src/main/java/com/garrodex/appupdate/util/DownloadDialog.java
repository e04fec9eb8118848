/*
 * Shows a download-progress popup over an activity that the user cannot dismiss with the back
 * button or an outside touch, and lets callers update it. DownloadDialog builds one DownloadPopup
 * in its constructor, and show() gives it a fresh PopupInfo each time. The popup looks up its
 * views only in onCreate, so updateProgress, setButtonVisibility and setButtonEnabled do nothing
 * until the layout exists. Button presses go to whichever ButtonClickListener is set when the
 * click happens, along with the button's current label.
 */
package com.garrodex.appupdate.util;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.garrodex.appupdate.R;

public class DownloadDialog {
    public final Context context;
    public final DownloadPopup popup;

    public DownloadDialog(Context context) {
        this.context = context;
        popup = new DownloadPopup(context);
    }

    public void show() {
        // The context must be an Activity; an application or service context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        final PopupInfo popupInfo = new PopupInfo();
        // Anchor the popup to the activity's content view
        popupInfo.atView = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // The chained assignment turns off both dismiss paths, so the popup stays up until code
        // dismisses it.
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;

        popup.popupInfo = popupInfo;
        popup.show();
    }

    public interface ButtonClickListener {
        void onButtonClick(String buttonName, View view);
    }

    public static class DownloadPopup extends CenterPopupView {
        public final Context context;
        public ProgressBar progressBar;
        public TextView titleText;
        public TextView progressText;
        public TextView sizeText;
        public TextView button;
        public ButtonClickListener clickListener;

        public DownloadPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_download;
        }

        @Override
        public void onCreate() {
            button = findViewById(R.id.tv_button);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setOnClickCallBack may be called
                    // before or after show(); with none set, clicks are ignored.
                    if (clickListener != null) {
                        // Passing the label lets one listener tell button states apart by the text
                        // last set through updateProgress.
                        clickListener.onButtonClick(button.getText().toString(), v);
                    }
                }
            });
            titleText = findViewById(R.id.tv_title);
            progressText = findViewById(R.id.tv_progress);
            sizeText = findViewById(R.id.tv_download_size);

            progressBar = findViewById(R.id.progress);
            // Max 100 makes progress a percentage, matching the "%" text written in
            // updateProgress.
            progressBar.setMax(100);
        }

        /**
         * If any view is still null because onCreate has not run, the call returns and the update
         * is dropped, not queued; sizes are int bytes, so they top out near 2 GB.
         */
        public void updateProgress(int progress, String title, int downloadSize, int size, String buttonName) {
            if (progressBar == null) {
                return;
            }
            if (titleText == null) {
                return;
            }
            if (sizeText == null) {
                return;
            }
            if (button == null) {
                return;
            }
            if (progressText == null) {
                return;
            }
            // ProgressBar clamps to 0..100 but the text below does not, so 150 fills the bar and
            // shows "150%".
            progressBar.setProgress(progress);
            Log.d("DownloadDialog", "getProgress: " + progressBar.getProgress());
            titleText.setText(title);
            // Downloaded size first, then total, each as a locale-formatted
            // Formatter.formatFileSize string joined by a slash.
            String downloadSizeText = String.format("%s/%s", Formatter.formatFileSize(context, downloadSize), Formatter.formatFileSize(context, size));
            sizeText.setText(downloadSizeText);
            button.setText(buttonName);
            String progressValue = progress + "%";
            progressText.setText(progressValue);
        }

        public void setButtonVisibility(int visibility) {
            if (button == null) {
                return;
            }
            button.setVisibility(visibility);
        }

        public void setOnClickCallBack(ButtonClickListener listener) {
            clickListener = listener;
        }

        public void setButtonEnabled(boolean enabled) {
            if (button == null) {
                return;
            }
            button.setEnabled(enabled);
            if (enabled) {
                // The background drawable is swapped together with the enabled flag, so the look
                // always matches the state.
                button.setBackgroundResource(R.drawable.bg_blue4);
            } else {
                button.setBackgroundResource(R.drawable.bg_gray4);
            }
        }
    }
}
