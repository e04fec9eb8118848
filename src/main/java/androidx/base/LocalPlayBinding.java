/*
 * Builds its view in code instead of from XML. The root is a new MyVideoView made with the
 * inflater's context, and the inflater serves for nothing else.
 */
package androidx.base;

import android.view.*;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.tvbox.osc.player.MyVideoView;

public final class LocalPlayBinding implements ViewBinding {
    public final MyVideoView video;

    public LocalPlayBinding(MyVideoView video) {
        this.video = video;
    }

    public static LocalPlayBinding inflate(LayoutInflater inflater) {
        return new LocalPlayBinding(new MyVideoView(inflater.getContext()));
    }

    @NonNull
    @Override
    public View getRoot() {
        return video;
    }
}
