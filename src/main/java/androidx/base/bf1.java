/*
 * Same as af1 with the outcome flipped: run passes value to the callback's onSuccess.
 */
package androidx.base;

import com.garrodex.appupdate.widget.ParseWebView;

public class bf1 extends af1 {
    public bf1(ParseWebView view, String value) {
        super(view, value);
    }

    @Override
    public void run() {
        view.callback.onSuccess(value);
    }
}
