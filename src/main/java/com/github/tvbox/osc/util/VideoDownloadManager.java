/*
 * Holds one process-wide task list and downloads the tasks one at a time on a single worker
 * thread, writing to a .part file renamed on completion. fire sets a status and calls the matching
 * oz0 method on every listener; lists sends each pz0 listener a fresh copy of the task list.
 * Callbacks from a download run on the worker thread.
 */
package com.github.tvbox.osc.util;

import android.content.Context;
import android.net.Uri;

import androidx.base.GetRequest;
import androidx.base.oz0;
import androidx.base.pz0;
import androidx.base.vz0;

import com.github.tvbox.osc.bean.VodInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

import okhttp3.Response;

/** Caches videos into the app's files, one at a time on a background thread. */
public final class VideoDownloadManager {
    static final List<vz0> tasks = new CopyOnWriteArrayList<>();
    static final List<oz0> listeners = new CopyOnWriteArrayList<>();
    static final List<pz0> listListeners = new CopyOnWriteArrayList<>();
    static final ExecutorService worker = Executors.newSingleThreadExecutor();
    /** The oz0 method of each vz0 status. */
    static final List<BiConsumer<oz0, vz0>> EVENTS = Arrays.asList(oz0::onDefault, oz0::onPending, oz0::onPrepare, oz0::onStart, oz0::onProgress, oz0::onPause, oz0::onError, oz0::onSuccess);

    /**
     * Set only inside synchronized dir, so earlier files are listed once per process.
     */
    static boolean loaded;

    /** The download folder; on its first use in a process, the files cached there before are listed as done, oldest first. */
    static synchronized File dir(Context context) {
        File dir = new File(context.getFilesDir(), "download");
        dir.mkdirs();
        // Later calls skip the scan; .part files are unfinished downloads and stay out.
        File[] files = loaded ? new File[0] : dir.listFiles((d, name) -> !name.endsWith(".part"));
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (File file : files) {
            // The name is the file name before its first underscore, e.g. "Show EP1_v.mp4" gives
            // "Show EP1".
            vz0 task = new vz0(file.getName().replaceFirst("_.*", ""), null, file);
            task.status = vz0.SUCCESS;
            task.total = task.downloaded = file.length();
            tasks.add(task);
        }
        loaded = true;
        return dir;
    }

    public static void register(Context context, oz0 listener, pz0 listListener) {
        dir(context);
        listeners.add(listener);
        listListeners.add(listListener);
        listListener.onTasks(new ArrayList<>(tasks));
    }

    public static void unregister(oz0 listener, pz0 listListener) {
        listeners.remove(listener);
        listListeners.remove(listListener);
    }

    public static void start(Context context, String vodName, List<VodInfo.VodSeries> episodes) {
        File dir = dir(context);
        for (VodInfo.VodSeries episode : episodes) {
            String name = vodName + " " + episode.name;
            // E.g. title Show, episode EP1 and URL .../v.mp4 give "Show EP1_v.mp4"; a slash
            // becomes a full-width slash so the name stays one file name.
            vz0 task = new vz0(name, episode.url, new File(dir, name.replace('/', '／') + "_" + Uri.parse(episode.url).getLastPathSegment()));
            tasks.add(task);
            fire(task, vz0.DEFAULT);
            enqueue(task);
        }
        lists();
    }

    public static void toggle(vz0 task) {
        // Paused or failed tasks queue again; any other status sets stop. Only a PENDING task is
        // marked PAUSE here; a running one pauses at its next read.
        if (task.status == vz0.PAUSE || task.status == vz0.ERROR) {
            enqueue(task);
        } else {
            task.stop = true;
            if (task.status == vz0.PENDING) {
                fire(task, vz0.PAUSE);
            }
        }
    }

    /**
     * download skips a task that is stopped or not PENDING, so both are set before queueing; a
     * stale second job for the same task then returns early.
     */
    static void enqueue(vz0 task) {
        task.stop = false;
        fire(task, vz0.PENDING);
        worker.execute(() -> download(task));
    }

    static void download(vz0 task) {
        if (task.stop || task.status != vz0.PENDING) {
            return;
        }
        fire(task, vz0.PREPARE);
        File part = new File(task.file + ".part");
        try (Response response = new GetRequest(task.url).execute(); InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(part)) {
            task.total = response.body().contentLength();
            task.downloaded = 0;
            fire(task, vz0.START);
            byte[] buffer = new byte[8192];
            // stop is checked between reads; a pause deletes the partial file, so resuming
            // restarts from byte 0.
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (task.stop) {
                    part.delete();
                    fire(task, vz0.PAUSE);
                    return;
                }
                out.write(buffer, 0, n);
                task.downloaded += n;
                // DOWNLOADING fires after each buffer of up to 8192 bytes; total is -1 when the
                // server sends no length.
                fire(task, vz0.DOWNLOADING);
            }
        } catch (IOException | RuntimeException e) {
            part.delete();
            fire(task, vz0.ERROR);
            return;
        }
        part.renameTo(task.file);
        fire(task, vz0.SUCCESS);
        lists();
    }

    /**
     * status indexes EVENTS, so each vz0 status constant must equal its callback's position; it is
     * set before the callbacks so they read the new value.
     */
    static void fire(vz0 task, int status) {
        task.status = status;
        for (oz0 l : listeners) {
            EVENTS.get(status).accept(l, task);
        }
    }

    static void lists() {
        for (pz0 l : listListeners) {
            l.onTasks(new ArrayList<>(tasks));
        }
    }
}
