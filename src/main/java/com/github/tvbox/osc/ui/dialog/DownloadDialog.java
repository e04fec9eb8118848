/*
 * Lets the user toggle episodes in a four-column grid and, on OK, hands the picked ones to the
 * callback in seriesList order, then closes. The chosen set is the shared state: row taps change
 * it, convert reads it to color titles, and OK filters by it.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.f61;
import androidx.base.vs;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DownloadDialog extends BottomPopupView {

    public List<VodInfo.VodSeries> seriesList;
    public DownloadCallback callback;

    static {
        NativeUtil.classesInit0(43);
    }

    public DownloadDialog(@NonNull Context context, List<VodInfo.VodSeries> seriesList, f61 listener, DownloadCallback is) {
        super(context);
        this.seriesList = seriesList;
        this.callback = is;
    }

    @Override
    public void onCreate() {
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        vs<VodInfo.VodSeries> adapter = new vs<>(R.layout.item_download_series) {
            @Override
            public void convert(ViewHolder holder, VodInfo.VodSeries item) {
                TextView name = holder.getView(R.id.tv_title);
                name.setText(item.name);
                // Chosen titles get one color and the rest another; only a rebind reruns this
                // check, so the color changes only after a rebind.
                name.setTextColor(chosen.contains(item) ? 0xFF1E88E5 : 0xFF212121);
            }
        };
        adapter.e(seriesList);
        adapter.setOnItemClickListener((a, view, position) -> {
            VodInfo.VodSeries item = seriesList.get(position);
            // remove returns false when the item was not chosen, so one tap selects it and the
            // next tap deselects it.
            if (!chosen.remove(item)) {
                chosen.add(item);
            }
            // Rebinding only this row reruns convert and repaints its color.
            a.notifyItemChanged(position);
        });
        list.setAdapter(adapter);
        findViewById(R.id.ok).setOnClickListener(v -> {
            // Copying seriesList and then retaining chosen keeps list order rather than HashSet
            // order. With seriesList [E1, E2, E3] and E3 then E1 tapped, the callback gets [E1,
            // E3]; with nothing chosen it gets an empty list.
            List<VodInfo.VodSeries> picked = new ArrayList<>(seriesList);
            picked.retainAll(chosen);
            callback.onDownload(picked);
            dismiss();
        });
    }

    /**
     * Declared after onCreate, but the field initializer runs during construction, before onCreate
     * can use it.
     */
    public final Set<VodInfo.VodSeries> chosen = new HashSet<>();

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_download_series;
    }

    public interface DownloadCallback {
        void onDownload(List<VodInfo.VodSeries> episodes);
    }
}
