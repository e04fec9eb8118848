/*
 * Eight callbacks, one per stage a task moves through. Each receives the task itself, so listeners
 * read its fields directly.
 */
package androidx.base;

/** Hears each cache task's status changes. */
public interface oz0 {
    void onDefault(vz0 task);

    void onPending(vz0 task);

    void onPrepare(vz0 task);

    void onStart(vz0 task);

    void onProgress(vz0 task);

    void onPause(vz0 task);

    void onError(vz0 task);

    void onSuccess(vz0 task);
}
