package androidx.base;

public abstract class z71 {
    public abstract void b(r81 request);

    public abstract void a(r81 request);

    public abstract Object d(okhttp3.Response response) throws Exception;
}
