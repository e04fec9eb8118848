/*
 * Lists local videos with one TextView per row: the name, then on a new line the date as
 * year-month-day hours:minutes.
 */
package androidx.base;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.garrodex.miracle.film.R;
import com.github.tvbox.osc.bean.VideoInfo;

public class l60 extends vs<VideoInfo> {
    public l60() {
        super(R.layout.item_local);
    }

    @Override
    public void convert(ViewHolder holder, VideoInfo item) {
        ((TextView) holder.itemView).setText(item.name + "\n" + DateFormat.format("yyyy-MM-dd HH:mm", item.date));
    }
}
