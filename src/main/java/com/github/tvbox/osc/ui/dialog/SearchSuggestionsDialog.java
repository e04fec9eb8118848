/*
 * Shadowed popup that lays out suggestion words as tags in a flow layout. A tap, handled by
 * TagClickListener, passes that word to listener and closes the popup.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.base.f61;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.nmmedit.protect.NativeUtil;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.garrodex.miracle.film.R;

import java.util.List;

public class SearchSuggestionsDialog extends PartShadowPopupView {
    public List<String> suggestions;
    public f61 listener;
    public TagFlowLayout tagLayout;

    static {
        NativeUtil.classesInit0(92);
    }

    public SearchSuggestionsDialog(@NonNull Context context, List<String> suggestions, f61 listener) {
        super(context);
        this.suggestions = suggestions;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        tagLayout = findViewById(R.id.flowLayout);
        // TagClickListener looks up the word in this dialog's suggestions by position, so that
        // field must stay the same list given to TagAdapter below.
        tagLayout.setOnTagClickListener(new TagClickListener(this));
        tagLayout.setAdapter(new TagAdapter<String>(suggestions) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                // Inflated with attachToRoot false because the view is returned to the flow layout
                // rather than added here. item_search_tag must have a TextView root for the cast.
                TextView tag = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_search_tag, parent, false);
                tag.setText(word);
                return tag;
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_search_suggestions;
    }
}
