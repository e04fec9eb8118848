package com.github.tvbox.osc.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.base.g70;
import androidx.base.h70;
import androidx.base.oz0;
import androidx.base.pz0;
import androidx.base.um1;
import androidx.base.vz0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.tvbox.osc.base.BaseVbActivity;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Raw BaseVbActivity, so no binding type is checked by the compiler.
 */
public class VideoDownloaderActivity extends BaseVbActivity {
    static {
        NativeUtil.classesInit0(145);
    }

    public um1 tabAdapter;
    public String[] tabTitles;
    /**
     * The assignment inside the argument also sets tabTitles; Arrays.asList gives a fixed-size
     * view over that same array, so writes to tabTitles show in tabTitleList and add or remove
     * throws.
     */
    public List<String> tabTitleList = Arrays.asList(tabTitles = new String[]{"正在缓存", "已缓存"});
    public h70 downloadAdapterHolder;
    public ViewPager viewPager;
    public RecyclerView downloadedList;
    public RecyclerView downloadingList;
    public g70 downloadingAdapter;
    public g70 downloadedAdapter;
    /**
     * Starts empty, never null.
     */
    public ArrayList<View> pageViews = new ArrayList<>();
    /**
     * Defaults to 0 until first assigned.
     */
    public long lastClickTime;
    public static final int DEFAULT_TAB = 0;

    @Override
    public native void init();

    public final native void setupViews();



    /**
     * Static, so the activity is passed in explicitly instead of being reached through this.
     */
    public native static void updateTask(VideoDownloaderActivity activity, vz0 downloadTask);

    /**
     * Anonymous inner class, so each listener keeps a reference to its enclosing activity for as
     * long as it is held.
     */
    public oz0 downloadListener = new oz0() {
        static {
            NativeUtil.classesInit0(24);
        }

        @Override
        public native void b(vz0 task);

        @Override
        public native void d(vz0 task);

        @Override
        public native void c(vz0 task);

        @Override
        public native void g(vz0 task);

        @Override
        public native void a(vz0 task);

        @Override
        public native void e(vz0 task);

        @Override
        public native void h(vz0 task);

        @Override
        public native void f(vz0 task);

    };

    /**
     * Also anonymous, so it keeps the enclosing activity reachable while registered.
     */
    public pz0 listListener = new pz0() {
        static {
            NativeUtil.classesInit0(23);
        }

        @Override
        public native void a(List<vz0> tasks);

    };

    @Override
    public native void onCreate(Bundle savedInstanceState);


    @Override
    public native void onDestroy();

    public TextView statusText;
    public ProgressBar progressBar;
    public View emptyView;
}
