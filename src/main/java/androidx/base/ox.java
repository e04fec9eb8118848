package androidx.base;

public class ox {
    public final String name;
    public final String url;
    public boolean selected;

    public ox(String name, String url, boolean selected) {
        this.name = name;
        this.url = url;
        this.selected = selected;
    }
}
