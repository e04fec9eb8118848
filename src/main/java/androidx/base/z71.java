package androidx.base;

import okhttp3.Response;

/** HTTP callback: b before, d converts off the main thread, then onSuccess/onError and a. */
public abstract class z71 {
    public abstract void b(r81 request);

    public abstract void a(r81 request);

    public abstract Object d(Response response) throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onError(Exception e);
}
