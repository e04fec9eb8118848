package androidx.base;

public interface pz0 {
    void a(java.util.List<vz0> tasks);
}
