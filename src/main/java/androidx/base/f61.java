/*
 * Callback that receives a selected item, typed only as Object.
 */
package androidx.base;

public interface f61 {
    void onSelect(Object item);
}
