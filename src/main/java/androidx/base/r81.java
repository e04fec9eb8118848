package androidx.base;

public class r81 {
}
