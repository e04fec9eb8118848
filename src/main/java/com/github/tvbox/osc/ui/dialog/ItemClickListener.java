/*
 * Row click handler for CastListDialog: it treats the tapped item as a CastDevice, tells it to
 * play the dialog's castVideo, and then closes the dialog.
 */
package com.github.tvbox.osc.ui.dialog;

import android.view.View;

import androidx.base.vs;

import com.nmmedit.protect.NativeUtil;

import dlna.CastDevice;

public class ItemClickListener implements vs.d {

        public final CastListDialog dialog;

        static {
            NativeUtil.classesInit0(146);
        }

        public ItemClickListener(CastListDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void a(vs adapter, View view, int position) {
            ((CastDevice) adapter.getItem(position)).play(dialog.castVideo);
            dialog.dismiss();
        }
}
