package androidx.base;

public interface cc2 {
    android.view.View getView();

    void a(int playState);

    void b(int playerState);

    void g(boolean isLocked);

    void e(boolean isVisible, android.view.animation.Animation anim);

    void h(bc2 controlWrapper);

    void j(int duration, int position);
}
