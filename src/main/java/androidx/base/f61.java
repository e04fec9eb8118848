package androidx.base;

public interface f61 {
    void a(Object item);
}
