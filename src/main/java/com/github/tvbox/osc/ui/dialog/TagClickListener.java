/*
 * Tag click handler for SearchSuggestionsDialog: it passes the word at the tapped position to the
 * dialog's listener, closes the dialog, and returns true to report the click as handled.
 */
package com.github.tvbox.osc.ui.dialog;

import android.view.View;

import com.nmmedit.protect.NativeUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TagClickListener implements TagFlowLayout.OnTagClickListener {

        public final SearchSuggestionsDialog dialog;

        static {
            NativeUtil.classesInit0(107);
        }

        public TagClickListener(SearchSuggestionsDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            dialog.listener.onSelect(dialog.suggestions.get(position));
            dialog.dismiss();
            return true;
        }
}
