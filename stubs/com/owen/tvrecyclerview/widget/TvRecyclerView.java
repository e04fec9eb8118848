/*
 * Has none of the library's TV focus handling and acts as a plain RecyclerView.
 */
package com.owen.tvrecyclerview.widget;

/** Stand-in for the TvRecyclerView library. */
public class TvRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public TvRecyclerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
