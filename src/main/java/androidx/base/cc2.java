package androidx.base;

import android.view.animation.Animation;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/** DKPlayer's IControlComponent under the app's short names. */
public interface cc2 extends IControlComponent {
    void a(int playState);

    void b(int playerState);

    void g(boolean isLocked);

    void e(boolean isVisible, Animation anim);

    void h(bc2 controlWrapper);

    void j(int duration, int position);

    default void onPlayStateChanged(int playState) {
        a(playState);
    }

    default void onPlayerStateChanged(int playerState) {
        b(playerState);
    }

    default void onLockStateChanged(boolean isLocked) {
        g(isLocked);
    }

    default void onVisibilityChanged(boolean isVisible, Animation anim) {
        e(isVisible, anim);
    }

    default void attach(ControlWrapper controlWrapper) {
        h(new bc2(controlWrapper));
    }

    default void setProgress(int duration, int position) {
        j(duration, position);
    }
}
