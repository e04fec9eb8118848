/*
 * Runnable that, when run, passes value to the ParseWebView callback's onError. bf1 reuses its
 * fields for success.
 */
package androidx.base;

import com.garrodex.appupdate.widget.ParseWebView;

public class af1 implements Runnable {
    public final ParseWebView view;
    public final String value;

    public af1(ParseWebView view, String value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void run() {
        view.callback.onError(value);
    }
}
