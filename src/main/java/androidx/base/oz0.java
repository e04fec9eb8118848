package androidx.base;

/** Cache task states: a new, b waiting, c connecting, d started, e progress, f paused, g failed, h done. */
public interface oz0 {
    void a(vz0 task);

    void b(vz0 task);

    void c(vz0 task);

    void d(vz0 task);

    void e(vz0 task);

    void f(vz0 task);

    void g(vz0 task);

    void h(vz0 task);
}
