package androidx.base;

import com.garrodex.appupdate.widget.ParseWebView;

/** Hands the parser page's error to the callback on the main thread. */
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
