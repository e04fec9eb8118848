/*
 * One play API choice: its display name, its URL and whether it is currently selected.
 */
package androidx.base;

public class PlayApi {
    public final String name;
    public final String url;
    public boolean selected;

    public PlayApi(String name, String url, boolean selected) {
        this.name = name;
        this.url = url;
        this.selected = selected;
    }
}
