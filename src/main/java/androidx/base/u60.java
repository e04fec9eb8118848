package androidx.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garrodex.miracle.film.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * Select dialog: lists items by the label b gives them, marks the selected one and tells b which
 * one is chosen.
 */
public class u60 extends CenterPopupView {
    public interface b {
        void a(Object item, int position);

        String b(Object item);
    }

    public final List<Object> items;
    public final int selected;
    public final b callback;
    public final DiffUtil.ItemCallback<Object> diff;

    public u60(Context context, List<Object> items, int selected, b callback, DiffUtil.ItemCallback<Object> diff) {
        super(context);
        this.items = items;
        this.selected = selected;
        this.callback = callback;
        this.diff = diff;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_local_list;
    }

    @Override
    public void o() {
        ListAdapter<Object, vs.ViewHolder> adapter = new ListAdapter<Object, vs.ViewHolder>(diff) {
            @NonNull
            @Override
            public vs.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new vs.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull vs.ViewHolder holder, int position) {
                Object item = getItem(position);
                TextView text = (TextView) holder.itemView;
                text.setText(callback.b(item));
                text.setTextColor(position == selected ? 0xFFFFA000 : -1);
                text.setOnClickListener(v -> {
                    e();
                    callback.a(item, position);
                });
            }
        };
        ((RecyclerView) findViewById(R.id.list)).setAdapter(adapter);
        adapter.submitList(items);
    }
}
