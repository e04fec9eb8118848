/*
 * Bottom sheet that lists sources by getSourceName in the platform's one-line row layout. Tapping
 * a row closes the sheet and hands that Source to the listener, while the close button only
 * dismisses and reports nothing.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import android.widget.TextView;

import androidx.base.f61;
import androidx.base.vs;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;

import com.github.tvbox.osc.bean.Source;
import com.lxj.xpopup.core.BottomPopupView;
import com.nmmedit.protect.NativeUtil;

import java.util.List;

public class ChooseSourceDialog extends BottomPopupView {

    public final f61 listener;
    public List<Source> sourceList;

    static {
        NativeUtil.classesInit0(7);
    }

    public ChooseSourceDialog(@NonNull Context context, List<Source> sourceList, f61 listener) {
        super(context);
        this.sourceList = sourceList;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // The platform layout simple_list_item_1 is a single TextView, which is why
        // holder.itemView can be cast directly in convert.
        vs<Source> adapter = new vs<>(android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ViewHolder holder, Source item) {
                ((TextView) holder.itemView).setText(item.getSourceName());
            }
        };
        // Positions index sourceList, the same list passed to adapter.e just below, so both must
        // stay the same list. dismiss runs before onSelect is called.
        adapter.setOnItemClickListener((a, v, position) -> {
            dismiss();
            listener.onSelect(sourceList.get(position));
        });
        adapter.e(sourceList);
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_plsy_api;
    }
}
