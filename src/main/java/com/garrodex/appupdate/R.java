package com.garrodex.appupdate;

/** Update library ids; drawables are in R$drawable, reached through the drawable field. */
public final class R {
    public static final R$drawable drawable = null;

    public static final class layout {
        public static final int dialog_download = com.garrodex.miracle.film.R.layout.dialog_download;
    }

    public static final class id {
        public static final int tv_button = com.garrodex.miracle.film.R.id.tv_button;
        public static final int tv_title = com.garrodex.miracle.film.R.id.tv_title;
        public static final int tv_progress = com.garrodex.miracle.film.R.id.tv_progress;
        public static final int tv_download_size = com.garrodex.miracle.film.R.id.tv_download_size;
        public static final int progress = com.garrodex.miracle.film.R.id.progress;
    }
}
