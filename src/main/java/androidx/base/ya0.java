package androidx.base;

public class ya0 {
}
