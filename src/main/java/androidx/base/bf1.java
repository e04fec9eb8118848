package androidx.base;

import com.garrodex.appupdate.widget.ParseWebView;

/** Hands the parser page's result to the callback on the main thread. */
public class bf1 extends af1 {
    public bf1(ParseWebView view, String value) {
        super(view, value);
    }

    @Override
    public void run() {
        view.callback.onSuccess(value);
    }
}
