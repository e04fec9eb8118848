package androidx.base;

import com.github.tvbox.osc.bean.VideoFolder;

public class z50 extends vs<VideoFolder> {
    public z50() {
        super(0);
    }

    public z50(android.content.Context context) {
        super(0);
    }

    @Override
    public void convert(ViewHolder holder, VideoFolder item) {
    }
}
