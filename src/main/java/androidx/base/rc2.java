package androidx.base;

public abstract class rc2 extends xyz.doikki.videoplayer.player.ProgressManager {
    public abstract void b(String key, long value);

    public abstract long a(String key);

    @Override
    public void saveProgress(String url, long progress) {
        b(url, progress);
    }

    @Override
    public long getSavedProgress(String url) {
        return a(url);
    }
}
