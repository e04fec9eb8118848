/*
 * Lists videos by name; a click opens DetailActivity with that video's id as the "id" extra, and
 * LIST is the Gson type of a video array.
 */
package com.github.tvbox.osc.ui.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.base.vs;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VodAdapter extends vs<VodInfo> {
    /**
     * Gson needs this runtime type since List<VodInfo>.class cannot be written, and erasure would
     * lose VodInfo.
     */
    public static final Type LIST = TypeToken.getParameterized(List.class, VodInfo.class).getType();

    public VodAdapter() {
        super(R.layout.item_name);
        setOnItemClickListener((adapter, view, position) -> view.getContext().startActivity(
                new Intent(view.getContext(), DetailActivity.class).putExtra("id", getItem(position).id)));
    }

    @Override
    public void convert(ViewHolder holder, VodInfo item) {
        ((TextView) holder.itemView).setText(item.name);
    }
}
