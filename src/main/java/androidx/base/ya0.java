package androidx.base;

public class ya0 {
    public final String name;
    public final String url;

    public ya0(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
