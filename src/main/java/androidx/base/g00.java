package androidx.base;

import com.github.tvbox.osc.popup.PlayApiDialog;

public class g00 extends f00 {
    public g00(PlayApiDialog owner) {
        super(owner);
    }
}
