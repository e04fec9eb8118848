package androidx.base;

import com.github.tvbox.osc.bean.LiveSettingGroup;

public class j60 extends vs<LiveSettingGroup> {
    public j60() {
        super(0);
    }

    public j60(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, LiveSettingGroup item) {
    }
}
