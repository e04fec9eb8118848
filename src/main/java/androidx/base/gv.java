package androidx.base;

public class gv {
    public static String k = "";
}
