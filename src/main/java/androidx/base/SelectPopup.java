/*
 * Centred popup that lists arbitrary items in dialog_local_list's RecyclerView and highlights the
 * item passed as selected.
 */
package androidx.base;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.garrodex.miracle.film.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

// select dialog: the callback labels the items and hears the choice
public class SelectPopup extends CenterPopupView {
    public interface Callback {
        void onSelect(Object item, int position);

        String label(Object item);
    }

    public final vs<Object> adapter;

    public SelectPopup(Context context, List<Object> items, Object selected, Callback callback, DiffUtil.ItemCallback<Object> same) {
        super(context);
        adapter = new vs<Object>(R.layout.item_local) {
            @Override
            public void convert(ViewHolder holder, Object item) {
                TextView text = (TextView) holder.itemView;
                text.setText(callback.label(item));
                // same decides which row is the selected one. A row turns amber only when both
                // areItemsTheSame and areContentsTheSame hold against selected; otherwise its text
                // is white (-1).
                text.setTextColor(same.areItemsTheSame(item, selected) && same.areContentsTheSame(item, selected) ? 0xFFFFA000 : -1);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The popup is dismissed first, then the callback gets the item from the original list
            // along with its position.
            dismiss();
            callback.onSelect(items.get(position), position);
        });
        // The adapter keeps the items list by reference, so the click handler and the rows read
        // the same list.
        adapter.e(items);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_local_list;
    }

    @Override
    public void onCreate() {
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
    }
}
