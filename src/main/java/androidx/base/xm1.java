package androidx.base;

public abstract class xm1 {
    public abstract int a();

    public abstract zm1 b(android.content.Context context);

    public abstract an1 c(android.content.Context context, int position);
}
