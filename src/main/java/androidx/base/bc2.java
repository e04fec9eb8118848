package androidx.base;

public class bc2 {
}
