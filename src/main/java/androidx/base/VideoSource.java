/*
 * Immutable pair of a video source's display name and URL.
 */
package androidx.base;

public class VideoSource {
    public final String name;
    public final String url;

    public VideoSource(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
