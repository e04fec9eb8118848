package androidx.base;

import java.io.File;

/**
 * One cached download: its name, source URL and target file, plus volatile progress fields shared
 * across threads. status indexes STATES, so it must stay between DEFAULT and SUCCESS. For example,
 * with 5 MB of 20 MB downloaded, percent gives 25 and state shows status's label followed by 25%.
 */
public class vz0 {
    public static final int DEFAULT = 0, PENDING = 1, PREPARE = 2, START = 3, DOWNLOADING = 4, PAUSE = 5, ERROR = 6, SUCCESS = 7;
    static final String[] STATES = {"新任务", "等待中", "连接中", "开始", "下载中", "已暂停", "出错", "已完成"};
    public final String name, url;
    public final File file;
    public volatile int status;
    public volatile boolean stop;
    public volatile long downloaded, total;

    public vz0(String name, String url, File file) {
        this.name = name;
        this.url = url;
        this.file = file;
    }

    public int percent() {
        return total > 0 ? (int) (downloaded * 100 / total) : 0;
    }

    public String state() {
        return STATES[status] + " " + percent() + "%";
    }
}
