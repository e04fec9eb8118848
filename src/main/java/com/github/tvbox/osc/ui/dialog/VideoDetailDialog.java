/*
 * Bottom sheet that shows a video's details in one text view, built from the detail_text string.
 * The name goes in as is, and six other vodInfo fields are each cleaned by formatText. Height is
 * capped at two thirds of the screen.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

public class VideoDetailDialog extends BottomPopupView {

    public final @NonNull DetailActivity detailActivity;
    public VodInfo vodInfo;

    static {
        NativeUtil.classesInit0(157);
    }

    public VideoDetailDialog(@NonNull Context context, VodInfo vodInfo) {
        super(context);
        // The context must be a DetailActivity, or the cast throws ClassCastException.
        this.detailActivity = (DetailActivity) context;
        this.vodInfo = vodInfo;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.text)).setText(getContext().getString(R.string.detail_text, vodInfo.name,
                formatText(vodInfo.type), formatText(vodInfo.year), formatText(vodInfo.area),
                formatText(vodInfo.director), formatText(vodInfo.actor), formatText(vodInfo.des)));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_video_detail;
    }

    @Override
    public int getMaxHeight() {
        // Integer math: a 2400-pixel-tall display gives 2400 * 2 / 3 = 1600 pixels.
        return getResources().getDisplayMetrics().heightPixels * 2 / 3;
    }

    public final String formatText(String text) {
        // HTML is reduced to plain text and trimmed. Null, blank or markup-only input such as "<p>
        // </p>" ends up empty and is replaced by detail_none, so every field in the template gets
        // text.
        String plain = text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT).toString().trim();
        return plain.isEmpty() ? getContext().getString(R.string.detail_none) : plain;
    }
}
