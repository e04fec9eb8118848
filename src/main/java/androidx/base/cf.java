/*
 * Exposes a name, id and URI for an item; CastDevice.play takes one.
 */
package androidx.base;

public interface cf {
    String getName();

    String getId();

    String getUri();
}
