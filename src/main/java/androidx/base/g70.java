/*
 * Lists cache tasks in item_download rows. The title comes from the task's name, and the status
 * text and progress bar come from the task's status, downloaded bytes and total bytes.
 */
package androidx.base;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrodex.miracle.film.R;

public class g70 extends vs<vz0> {
    public g70() {
        super(R.layout.item_download);
    }

    @Override
    public void convert(ViewHolder holder, vz0 item) {
        holder.<TextView>getView(R.id.tv_title).setText(item.name);
        holder.<TextView>getView(R.id.tv_progress).setText(item.state());
        holder.<ProgressBar>getView(R.id.progress).setProgress(item.percent());
    }
}
