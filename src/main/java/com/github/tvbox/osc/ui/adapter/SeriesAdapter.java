/*
 * Shows episodes by name, each row selected as its episode's flag says.
 */
package com.github.tvbox.osc.ui.adapter;

import android.widget.TextView;

import androidx.base.vs;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;

public class SeriesAdapter extends vs<VodInfo.VodSeries> {
    public SeriesAdapter(java.util.List<VodInfo.VodSeries> series) {
        super(R.layout.item_name);
        e(series);
    }

    @Override
    public void convert(ViewHolder holder, VodInfo.VodSeries item) {
        ((TextView) holder.itemView).setText(item.name);
        // Set in both directions, since a reused row may carry an earlier episode's state.
        holder.itemView.setSelected(item.selected);
    }
}
