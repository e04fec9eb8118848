/*
 * Centered popup that fills a title, an info line and an overview from one TMDB result. The info
 * line comes from the tmdb_info format string, with original title, release date and vote average
 * as its three arguments.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.bean.TmdbVodInfo;
import com.lxj.xpopup.core.CenterPopupView;
import com.nmmedit.protect.NativeUtil;
import com.garrodex.miracle.film.R;

public class TmdbVodInfoDialog extends CenterPopupView {

    public final TmdbVodInfo.ResultsDTO result;

    static {
        NativeUtil.classesInit0(38);
    }

    public TmdbVodInfoDialog(@NonNull Context context, TmdbVodInfo.ResultsDTO result) {
        super(context);
        this.result = result;
    }

    @Override
    public void onCreate() {
        show(R.id.tv_title, result.getTitle());
        show(R.id.tv_info, getContext().getString(R.string.tmdb_info, result.getOriginal_title(), result.getRelease_date(), result.getVote_average()));
        show(R.id.tv_overview, result.getOverview());
    }

    /**
     * Looks each view up by id and casts it, so every id passed in must be a TextView in
     * dialog_tmdb_info.
     */
    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_tmdb_info;
    }
}
