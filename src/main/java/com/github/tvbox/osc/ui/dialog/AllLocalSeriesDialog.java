/*
 * Lists series names in a drawer and colors the selected one differently. On a tap it closes
 * itself and passes the tapped series to the listener the caller supplied.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.f61;
import androidx.base.vs;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;

import com.github.tvbox.osc.bean.VodInfo;
import com.lxj.xpopup.core.DrawerPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

public class AllLocalSeriesDialog extends DrawerPopupView {

    public final f61 listener;
    public List<VodInfo.VodSeries> seriesList;

    static {
        NativeUtil.classesInit0(9);
    }

    public AllLocalSeriesDialog(@NonNull Context context, List<VodInfo.VodSeries> seriesList, f61 listener) {
        super(context);
        this.seriesList = seriesList;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        // Each row's root view is cast straight to TextView, so item_local must have a TextView as
        // its root.
        vs<VodInfo.VodSeries> adapter = new vs<VodInfo.VodSeries>(R.layout.item_local) {
            @Override
            public void convert(ViewHolder holder, VodInfo.VodSeries item) {
                TextView text = (TextView) holder.itemView;
                text.setText(item.name);
                // Series whose selected flag is set get their own color, and all others get -1.
                text.setTextColor(item.selected ? 0xFFFFA000 : -1);
            }
        };
        // The tapped position is looked up in seriesList, the same list passed to adapter.e below,
        // so the two must stay the same list while the drawer is open.
        adapter.setOnItemClickListener((a, view, position) -> {
            // dismiss runs before onSelect, so the listener is called after the drawer has started
            // closing.
            dismiss();
            listener.onSelect(seriesList.get(position));
        });
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        adapter.e(seriesList);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_local_list;
    }
}
