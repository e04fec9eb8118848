package androidx.base;

import android.view.*;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.player.MyVideoView;

public final class nv implements ViewBinding {
    public final MyVideoView video;

    public nv(MyVideoView video) {
        this.video = video;
    }

    public static nv inflate(LayoutInflater inflater) {
        return new nv(new MyVideoView(inflater.getContext()));
    }

    @NonNull
    @Override
    public View getRoot() {
        return video;
    }
}
