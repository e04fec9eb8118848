package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.tvbox.osc.bean.VodInfo;
import com.github.tvbox.osc.ui.activity.DetailActivity;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

/**
 * Bottom popup showing a VodInfo; it needs a DetailActivity context.
 */
public class VideoDetailDialog extends BottomPopupView {

    public final @NonNull DetailActivity detailActivity;
    /**
     * Not final, so it can be replaced after construction.
     */
    public VodInfo vodInfo;

    static {
        NativeUtil.classesInit0(157);
    }

    public VideoDetailDialog(@NonNull Context context, VodInfo vodInfo) {
        super(context);
        // With any other context this throws ClassCastException before vodInfo is stored.
        this.detailActivity = (DetailActivity) context;
        this.vodInfo = vodInfo;
    }

    @Override
    public native void o();

    @Override
    public native int getImplLayoutId();

    @Override
    public native int getMaxHeight();

    public final native String formatText(String text);
}
