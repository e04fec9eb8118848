/*
 * Resolves a link by loading a parser web page in this WebView and letting that page's script do
 * the work through a JavaScript bridge. parseLink stores the link and loads the page. The script
 * reads the link with getTarget, makes HTTP requests through ajax using the OkHttpClient built in
 * initWebView, and reports through success or error, which post to the main thread when a
 * ParseCallback is set. parserPage gives the page address from a fixed path plus the scheme and
 * authority in Hawk's "parser_host" setting, and the same address decides which URLs the view may
 * navigate to.
 */
package com.garrodex.appupdate.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.base.af1;
import androidx.base.bf1;

import com.orhanobut.hawk.Hawk;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ParseWebView extends WebView {
    /**
     * Default for the "parser_host" setting and the source of the page's path.
     */
    private static final String PARSER_PAGE = "https://parser.example/page/lanzous.html";

    /**
     * Written by parseLink and read by getTarget, which runs on a WebView bridge thread, not the
     * UI thread.
     */
    public String targetUrl = "";
    public ParseCallback callback = null;
    public OkHttpClient httpClient = null;

    @SuppressLint("JavascriptInterface")
    public void initWebView() {
        // Redirects are not followed, so ajax hands a 3xx response and its Location header back to
        // the script.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(5 * 1000L, TimeUnit.MILLISECONDS)
                .readTimeout(5 * 1000L, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .build();
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        // Skipping the cache makes each parse fetch the page afresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.setWebChromeClient(new WebChromeClient());
        // Keep navigation on the parser page's origin, since that page has access to the "app" object
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL, so other origins are
                // dropped silently while same-origin loads go ahead.
                return !isParserOrigin(url);
            }
        });
        // The loaded page calls back into this view through the "app" object
        this.addJavascriptInterface(this, "app");
    }

    /** PARSER_PAGE on the "parser_host" setting's scheme, host and port. */
    static String parserPage() {
        // Read on every call, so a changed setting applies to the next parse; when unset,
        // PARSER_PAGE is used unchanged.
        Uri host = Uri.parse(Hawk.get("parser_host", PARSER_PAGE));
        // Only scheme, host and port come from the setting; any path it has is ignored in favour
        // of PARSER_PAGE's path.
        return Uri.parse(PARSER_PAGE).buildUpon().scheme(host.getScheme()).encodedAuthority(host.getEncodedAuthority()).toString();
    }

    private static boolean isParserOrigin(String url) {
        if (url == null) {
            // A null URL counts as foreign, so the override blocks it.
            return false;
        }
        Uri page = Uri.parse(parserPage());
        Uri uri = Uri.parse(url);
        // Ports compare as given: getPort is -1 when a URL names no port, so a default port
        // written out and one left implicit do not match.
        return page.getScheme().equalsIgnoreCase(uri.getScheme())
                && page.getHost().equalsIgnoreCase(uri.getHost())
                && page.getPort() == uri.getPort();
    }

    public ParseWebView(@NonNull Context context) {
        super(context);
        initWebView();
    }

    public ParseWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public ParseWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    public void setOnCallBack(ParseCallback parseCallback) {
        callback = parseCallback;
    }

    public void parseLink(String link) {
        targetUrl = link;
        // The page fetches the link itself through getTarget; a second call replaces targetUrl and
        // reloads.
        this.loadUrl(parserPage());
        Log.d("paresLink:", targetUrl);
    }

    @JavascriptInterface
    public String getTarget() {
        return targetUrl;
    }

    // Runs an HTTP request on behalf of the page script and returns the response headers and body as JSON
    @JavascriptInterface
    public String ajax(String data) {
        try {
            // "url" and "method" are required; "data" is an optional form-encoded string and
            // "header" an optional object of string values.
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.getString("url");
            String method = jsonObject.getString("method");
            String reqData = null;
            if (jsonObject.has("data")) {
                reqData = jsonObject.getString("data");
            }
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .method(method, reqData == null ? null : RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), reqData));
            if (jsonObject.has("header")) {
                JSONObject header = jsonObject.getJSONObject("header");
                for (Iterator<String> it = header.keys(); it.hasNext(); ) {
                    String key = it.next();
                    builder.addHeader(key, header.getString(key));
                }
            }
            Call call = httpClient.newCall(builder.build());
            // Synchronous call; it blocks only the bridge thread, up to the 5-second timeouts.
            Response response = call.execute();
            JSONObject result = new JSONObject();
            JSONObject resHeader = new JSONObject();
            for (String key : response.headers().names()) {
                if (key != null) {
                    // headers().get keeps only the last value per name, so repeated headers such
                    // as Set-Cookie collapse to one.
                    resHeader.put(key, response.headers().get(key));
                }
            }
            result.put("header", resHeader);
            result.put("body", response.body().string());
            return result.toString();
        } catch (Exception e) {
            // Bad JSON, network errors and timeouts all produce an empty object, with no detail
            // for the script.
            return "{}";
        }
    }

    @JavascriptInterface
    public void success(String link) {
        if (callback != null) {
            // Bridge calls arrive off the main thread, so the work is posted to the main looper;
            // with no callback set the link is dropped.
            new Handler(Looper.getMainLooper()).post(new bf1(this, link));
        }
    }

    @JavascriptInterface
    public void error(String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new af1(this,msg));
        }
        // Printed whether or not a callback is set.
        System.out.println("error " + msg);
    }

    public interface ParseCallback {
        void onSuccess(String link);

        void onError(String msg);
    }
}
