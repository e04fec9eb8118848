/*
 * init fetches the video's JSON and, on the main thread, fills the views, wires the series,
 * download, detail and tmdb buttons, and plays the saved episode at once if the activity is
 * resumed; otherwise onResume starts it. source resolves paths against the first configured site,
 * load fetches and parses with Gson off the main thread and toasts on failure, and play moves the
 * selected flag and restarts the player.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.bean.TmdbVodInfo;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.player.MyVideoView;
import com.github.tvbox.osc.player.controller.VodController;
import com.github.tvbox.osc.util.VideoDownloadManager;
import com.github.tvbox.osc.ui.dialog.AllVodSeriesBottomDialog;
import com.github.tvbox.osc.ui.dialog.DownloadDialog;
import com.github.tvbox.osc.ui.dialog.TmdbVodInfoDialog;
import com.github.tvbox.osc.ui.dialog.VideoDetailDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.*;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One video of the source (intent extra "id"): its info, its episodes and a player. */
public class DetailActivity extends BaseActivity {
    static final OkHttpClient HTTP = new OkHttpClient();
    public VodInfo vodInfo;
    public MyVideoView videoView;
    public VodController controller;
    /**
     * Null until the first play; onResume uses that to start a video that finished loading before
     * the activity was resumed.
     */
    public String playUrl;

    public static String source(String path) {
        JsonArray sites = JsonParser.parseString(Hawk.get("sites", "[]")).getAsJsonArray();
        HttpUrl api = sites.size() == 0 ? null : HttpUrl.parse(sites.get(0).getAsJsonObject().get("api").getAsString());
        return api == null ? path : String.valueOf(api.resolve(path));
    }

    /**
     * Calls done on the main thread with the parsed result; context must be an Activity, as the
     * result is dropped once it is destroyed.
     */
    public static <T> void load(Context context, String url, Type type, Consumer<T> done) {
        Handler main = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A relative or malformed url fails at once with the same toast as a network error.
        if (httpUrl == null) {
            Toast.makeText(context, R.string.detail_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        HTTP.newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> Toast.makeText(context, R.string.detail_fail, Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and routed to onFailure with a null exception, which
                // only toasts.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, null);
                    return;
                }
                T result;
                try {
                    // requireNonNull turns an empty body, which Gson parses to null, into the same
                    // failure as malformed JSON.
                    result = Objects.requireNonNull(new Gson().fromJson(response.body().string(), type));
                } catch (IOException | RuntimeException e) {
                    onFailure(call, null);
                    return;
                }
                main.post(() -> {
                    // The reply can land after the activity is gone; skipping done then keeps it
                    // from touching destroyed views.
                    if (!((Activity) context).isDestroyed()) {
                        done.accept(result);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_detail;
    }

    @Override
    public void init() {
        videoView = findViewById(R.id.player);
        controller = new VodController(this);
        videoView.setVideoController(controller);
        load(this, source("detail/" + getIntent().getStringExtra("id") + ".json"), VodInfo.class, (VodInfo info) -> {
            // In the info line below, null fields are skipped, e.g. type Drama, year 2023 and no
            // area give "Drama / 2023".
            vodInfo = info;
            ((TextView) findViewById(R.id.name)).setText(info.name);
            ((TextView) findViewById(R.id.info)).setText(Stream.of(info.type, info.year, info.area).filter(Objects::nonNull).collect(Collectors.joining(" / ")));
            // indexOf finds the chosen object itself, as VodSeries keeps Object's identity equals.
            findViewById(R.id.series).setOnClickListener(v -> new AllVodSeriesBottomDialog(this, vodInfo.seriesList,
                    item -> play(vodInfo.seriesList.indexOf(item))).show());
            findViewById(R.id.download).setOnClickListener(v -> new DownloadDialog(this, vodInfo.seriesList, null, episodes -> {
                List<VodInfo.VodSeries> chosen = new ArrayList<>();
                for (VodInfo.VodSeries series : episodes) {
                    // Downloads get copies with resolved URLs, so seriesList keeps its own URLs
                    // for play to resolve.
                    chosen.add(new VodInfo.VodSeries(series.name, source(series.url)));
                }
                VideoDownloadManager.start(this, vodInfo.name, chosen);
            }).show());
            findViewById(R.id.detail).setOnClickListener(v -> new VideoDetailDialog(this, vodInfo).show());
            // The query is the URL-encoded title; with no results a toast shows, otherwise the
            // first result's dialog.
            findViewById(R.id.tmdb).setOnClickListener(v -> load(this, Hawk.get("tmdb_url", "") + "?query=" + Uri.encode(vodInfo.name),
                    TmdbVodInfo.class, (TmdbVodInfo tmdb) -> {
                if (tmdb.getResults() == null || tmdb.getResults().isEmpty()) {
                    Toast.makeText(this, R.string.detail_none, Toast.LENGTH_SHORT).show();
                } else {
                    new TmdbVodInfoDialog(this, tmdb.getResults().get(0)).show();
                }
            }));
            // Plays at once only when already resumed, e.g. when the load finishes after onResume;
            // earlier loads wait for onResume.
            if (!info.seriesList.isEmpty() && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                play(info.playIndex);
            }
        });
    }

    public void play(int index) {
        // The old episode loses its flag before playIndex moves, so the flag follows the playing
        // episode; index must be valid for get.
        vodInfo.seriesList.get(vodInfo.playIndex).selected = false;
        vodInfo.playIndex = index;
        VodInfo.VodSeries series = vodInfo.seriesList.get(index);
        series.selected = true;
        controller.title.setText(vodInfo.name + " " + series.name);
        playUrl = source(series.url);
        videoView.release();
        videoView.setUrl(playUrl);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
        if (vodInfo != null && playUrl == null && !vodInfo.seriesList.isEmpty()) play(vodInfo.playIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    @Override
    public void onBackPressed() {
        // The video view handles back first, e.g. leaving full screen; the activity finishes only
        // if it declines.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
