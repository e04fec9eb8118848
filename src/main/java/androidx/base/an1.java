package androidx.base;

public interface an1 {
}
