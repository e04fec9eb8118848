package androidx.base;

import okhttp3.Response;

/** HTTP callback; convertResponse runs off the main thread. */
public abstract class z71 {
    public abstract void onStart(GetRequest request);

    public abstract void onFinish(GetRequest request);

    public abstract Object convertResponse(Response response) throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onError(Exception e);
}
