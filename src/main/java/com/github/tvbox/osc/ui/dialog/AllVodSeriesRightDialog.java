/*
 * Drawer listing the episodes of the opening DetailActivity's current vodInfo. A tap closes it and
 * asks the activity to play that episode index, and any dismissal hides the activity's controller.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.github.tvbox.osc.ui.adapter.SeriesAdapter;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

public class AllVodSeriesRightDialog extends DrawerPopupView {

    public final @NonNull DetailActivity detailActivity;

    static {
        NativeUtil.classesInit0(76);
    }

    public AllVodSeriesRightDialog(@NonNull Context context) {
        super(context);
        detailActivity = (DetailActivity) context;
    }

    @Override
    public void onCreate() {
        // With no vodInfo yet, no adapter is attached and the list shows nothing.
        if (detailActivity.vodInfo == null) {
            return;
        }
        SeriesAdapter adapter = new SeriesAdapter(detailActivity.vodInfo.seriesList);
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // The adapter position is passed on as the episode index, matching the order of
            // vodInfo.seriesList given to SeriesAdapter.
            detailActivity.play(position);
        });
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void onDismiss() {
        // Runs on dismissal, so the player controller is hidden whether or not an episode was
        // picked.
        detailActivity.controller.hide();
    }
}
