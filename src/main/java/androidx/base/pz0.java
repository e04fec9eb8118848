package androidx.base;

/** Gets all cache tasks when one is added or done. */
public interface pz0 {
    void a(java.util.List<vz0> tasks);
}
