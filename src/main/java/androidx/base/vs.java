/*
 * Base RecyclerView adapter for the app's lists. Every row is inflated from the one layout given
 * to the constructor, and subclasses only implement convert. data is a replaceable list held by
 * reference, and clicks are routed through onBindViewHolder.
 */
package androidx.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over one item layout: convert fills an item's view, d hears item clicks. */
public abstract class vs<T> extends RecyclerView.Adapter<vs.ViewHolder> {
    public final int layoutResId;
    public List<T> data = new ArrayList<>();
    public d onItemClickListener;

    public vs(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public interface d {
        void a(vs adapter, View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public <V extends View> V getView(int id) {
            return itemView.findViewById(id);
        }
    }

    public abstract void convert(ViewHolder holder, T item);

    public void setOnItemClickListener(d listener) {
        onItemClickListener = listener;
    }

    /**
     * Swaps in the given list itself, not a copy, treats null as an empty list, and redraws every
     * row.
     */
    public void e(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, data.get(position));
        // The listener is reset on each bind and reads the holder's position at click time, so a
        // row that moved since binding reports its current position. A click with NO_POSITION (-1)
        // is dropped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null && holder.getBindingAdapterPosition() >= 0) {
                onItemClickListener.a(this, v, holder.getBindingAdapterPosition());
            }
        });
    }
}
