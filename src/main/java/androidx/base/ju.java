package androidx.base;

public class ju {
}
