/*
 * Bottom sheet that lists episodes through SeriesAdapter. On a tap it closes and passes the
 * matching entry of seriesList to the caller's listener.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.base.f61;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.adapter.SeriesAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

public class AllVodSeriesBottomDialog extends BottomPopupView {

    public final f61 listener;
    public List<VodInfo.VodSeries> seriesList;

    static {
        NativeUtil.classesInit0(85);
    }

    public AllVodSeriesBottomDialog(@NonNull Context context, List<VodInfo.VodSeries> seriesList, f61 listener) {
        super(context);
        this.seriesList = seriesList;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        // The adapter is built from seriesList, and the click handler looks up the same list by
        // position. Both must keep referring to one unchanged list, or a tap could report a
        // different episode than the row shown.
        SeriesAdapter adapter = new SeriesAdapter(seriesList);
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            listener.onSelect(seriesList.get(position));
        });
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_list;
    }
}
