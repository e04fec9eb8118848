/*
 * Binds each VideoFolder to an item_local row, whose TextView shows the folder name and its video
 * count, e.g. "Movies (3)".
 */
package androidx.base;

import android.widget.TextView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VideoFolder;

public class z50 extends vs<VideoFolder> {
    public z50() {
        super(R.layout.item_local);
    }

    @Override
    public void convert(ViewHolder holder, VideoFolder item) {
        ((TextView) holder.itemView).setText(item.name + " (" + item.videoList.size() + ")");
    }
}
