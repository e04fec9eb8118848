package androidx.base;

/**
 * Receives the item chosen in a list popup.
 */
public interface f61 {
    void a(Object item);
}
