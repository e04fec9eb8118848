package androidx.base;

import com.github.tvbox.osc.bean.VideoInfo;

public class l60 extends vs<VideoInfo> {
    public l60() {
        super(0);
    }

    public l60(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, VideoInfo item) {
    }
}
