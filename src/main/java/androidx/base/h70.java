/*
 * Reuses g70's binding, then replaces the progress text with the file's size on disk, formatted
 * for the device's locale, and hides the bar.
 */
package androidx.base;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.garrodex.miracle.film.R;

/** 已缓存 list: name and file size. */
public class h70 extends g70 {
    @Override
    public void convert(ViewHolder holder, vz0 item) {
        super.convert(holder, item);
        TextView size = holder.getView(R.id.tv_progress);
        // A missing file has length 0, so it shows as zero bytes.
        size.setText(Formatter.formatFileSize(size.getContext(), item.file.length()));
        holder.getView(R.id.progress).setVisibility(View.GONE);
    }
}
