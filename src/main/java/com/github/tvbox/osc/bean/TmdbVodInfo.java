/*
 * Holds one page of a paged result list: the current page number, the total page and result
 * counts, and the ResultsDTO entries for that page. Fields keep their snake_case names, and the
 * getters and setters repeat them as is, such as getTotal_pages. Every field is mutable, and none
 * is checked or derived from another.
 */
package com.github.tvbox.osc.bean;

import com.nmmedit.protect.NativeUtil;

import java.util.List;

public class TmdbVodInfo {

    private int page;
    /**
     * Set independently of page, so nothing keeps page at or below total_pages.
     */
    private int total_pages;
    private int total_results;
    /**
     * Entries for this page only; starts null, not empty, until setResults is called.
     */
    private List<ResultsDTO> results;

    static {
        NativeUtil.classesInit0(133);
    }

    public int getPage() { return page; }

    public void setPage(int page) { this.page = page; }

    public int getTotal_pages() { return total_pages; }

    public void setTotal_pages(int total_pages) { this.total_pages = total_pages; }

    public int getTotal_results() { return total_results; }

    public void setTotal_results(int total_results) { this.total_results = total_results; }

    public List<ResultsDTO> getResults() { return results; }

    public void setResults(List<ResultsDTO> results) { this.results = results; }

    /**
     * One entry of the result list: a title with its original title and language, poster and
     * backdrop path strings, a release date, popularity and vote figures, genre ids and two flags.
     */
    public static class ResultsDTO {

        private boolean adult;
        private String backdrop_path;
        private int id;
        private String original_language;
        private String original_title;
        private String overview;
        /**
         * Popularity and vote_average are doubles while vote_count is an int; no range is enforced
         * on any of them.
         */
        private double popularity;
        private String poster_path;
        /**
         * Release date is kept as a string and never parsed here.
         */
        private String release_date;
        private String title;
        private boolean video;
        private double vote_average;
        private int vote_count;
        /**
         * Genres are held only as integer ids, not names; the list starts null.
         */
        private List<Integer> genre_ids;

        static {
            // Runs once when the nested class is first loaded, separately from the outer class.
            NativeUtil.classesInit0(6);
        }

        public boolean isAdult() { return adult; }

        public void setAdult(boolean adult) { this.adult = adult; }

        public String getBackdrop_path() { return backdrop_path; }

        public void setBackdrop_path(String backdrop_path) { this.backdrop_path = backdrop_path; }

        public int getId() { return id; }

        public void setId(int id) { this.id = id; }

        public String getOriginal_language() { return original_language; }

        public void setOriginal_language(String original_language) { this.original_language = original_language; }

        public String getOriginal_title() { return original_title; }

        public void setOriginal_title(String original_title) { this.original_title = original_title; }

        public String getOverview() { return overview; }

        public void setOverview(String overview) { this.overview = overview; }

        public double getPopularity() { return popularity; }

        public void setPopularity(double popularity) { this.popularity = popularity; }

        public String getPoster_path() { return poster_path; }

        public void setPoster_path(String poster_path) { this.poster_path = poster_path; }

        public String getRelease_date() { return release_date; }

        public void setRelease_date(String release_date) { this.release_date = release_date; }

        public String getTitle() { return title; }

        public void setTitle(String title) { this.title = title; }

        public boolean isVideo() { return video; }

        public void setVideo(boolean video) { this.video = video; }

        public double getVote_average() { return vote_average; }

        public void setVote_average(double vote_average) { this.vote_average = vote_average; }

        public int getVote_count() { return vote_count; }

        public void setVote_count(int vote_count) { this.vote_count = vote_count; }

        public List<Integer> getGenre_ids() { return genre_ids; }

        public void setGenre_ids(List<Integer> genre_ids) { this.genre_ids = genre_ids; }
    }
}
