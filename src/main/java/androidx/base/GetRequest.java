/*
 * Runs an HTTP GET for one URL through a single OkHttpClient that every instance shares. It works
 * either asynchronously through a z71 or blocking through execute(). The async path calls onStart
 * at once and runs convertResponse on OkHttp's worker thread. It then posts onSuccess or onError,
 * followed by onFinish, to the main looper. The blocking path returns only successful responses
 * and leaves closing them to the caller.
 */
package androidx.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A GET request; results reach the z71 on the main thread. */
public class GetRequest {
    static final OkHttpClient CLIENT = new OkHttpClient();
    public final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public void execute(z71 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            // A malformed URL fails before any call starts, so done runs here directly on the
            // calling thread rather than being posted.
            done(callback, null, e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> done(callback, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    Object result = callback.convertResponse(response);
                    main.post(() -> done(callback, result, null));
                } catch (Exception e) {
                    main.post(() -> done(callback, null, e));
                }
            }
        });
    }

    public Response execute() throws IOException {
        Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute();
        // A non-2xx response is closed before it becomes an IOException carrying the status code.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }

    void done(z71 callback, Object result, Exception error) {
        if (error == null) callback.onSuccess(result);
        else callback.onError(error);
        callback.onFinish(this);
    }
}
