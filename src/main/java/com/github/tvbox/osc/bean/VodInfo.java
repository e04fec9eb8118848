/*
 * A video's details and episodes; playIndex points into seriesList, and DetailActivity.play flips
 * each episode's selected flag.
 */
package com.github.tvbox.osc.bean;

import java.util.ArrayList;
import java.util.List;

public class VodInfo {
    public String id;
    public String name;
    public String type;
    public String year;
    public String area;
    public String actor;
    public String director;
    public String des;
    public List<VodSeries> seriesList = new ArrayList<>();
    /**
     * Must be a valid seriesList index before play runs, as play reads it first.
     */
    public int playIndex;

    public static class VodSeries {
        public String name;
        public String url;
        public boolean selected;

        public VodSeries(String name, String url) {
            this.name = name;
            this.url = url;
        }
    }
}
