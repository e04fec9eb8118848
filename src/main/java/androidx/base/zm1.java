package androidx.base;

public interface zm1 {
}
