package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

import java.util.List;

/**
 * Until set, the ints read 0 and results is null, so callers must not assume a list is present.
 */
public class TmdbVodInfo {

    private int page;
    private int total_pages;
    private int total_results;
    private List<ResultsDTO> results;

    static {
        NativeUtil.classesInit0(133);
    }

    public native int getPage();

    public native void setPage(int page);

    public native int getTotal_pages();

    public native void setTotal_pages(int total_pages);

    public native int getTotal_results();

    public native void setTotal_results(int total_results);

    public native List<ResultsDTO> getResults();

    public native void setResults(List<ResultsDTO> results);

    /**
     * Static nested class: its own static block runs when ResultsDTO is first initialized, not
     * when TmdbVodInfo is, and instances need no outer object.
     */
    public static class ResultsDTO {

        private boolean adult;
        private String backdrop_path;
        /**
         * id is a plain int, so an unset value reads as 0 rather than null.
         */
        private int id;
        private String original_language;
        private String original_title;
        private String overview;
        /**
         * popularity and vote_average default to 0.0, and vote_count defaults to 0.
         */
        private double popularity;
        private String poster_path;
        private String release_date;
        private String title;
        private boolean video;
        private double vote_average;
        private int vote_count;
        /**
         * Elements are boxed Integers, so an entry can be null and unboxing it would throw.
         */
        private List<Integer> genre_ids;

        static {
            NativeUtil.classesInit0(6);
        }

        public native boolean isAdult();

        public native void setAdult(boolean adult);

        public native String getBackdrop_path();

        public native void setBackdrop_path(String backdrop_path);

        public native int getId();

        public native void setId(int id);

        public native String getOriginal_language();

        public native void setOriginal_language(String original_language);

        public native String getOriginal_title();

        public native void setOriginal_title(String original_title);

        public native String getOverview();

        public native void setOverview(String overview);

        public native double getPopularity();

        public native void setPopularity(double popularity);

        public native String getPoster_path();

        public native void setPoster_path(String poster_path);

        public native String getRelease_date();

        public native void setRelease_date(String release_date);

        public native String getTitle();

        public native void setTitle(String title);

        public native boolean isVideo();

        public native void setVideo(boolean video);

        public native double getVote_average();

        public native void setVote_average(double vote_average);

        public native int getVote_count();

        public native void setVote_count(int vote_count);

        public native List<Integer> getGenre_ids();

        public native void setGenre_ids(List<Integer> genre_ids);
    }
}
