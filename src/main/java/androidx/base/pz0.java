package androidx.base;

/** Gets all cache tasks when one is added or done. */
public interface pz0 {
    void onTasks(java.util.List<vz0> tasks);
}
