package androidx.base;

import com.github.tvbox.osc.bean.Subscription;

public class c70 extends vs<Subscription> {
    public c70() {
        super(0);
    }

    public c70(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, Subscription item) {
    }
}
