/*
 * Lists cast devices by name, using the platform's simple_list_item_1 row and its text1 view.
 */
package androidx.base;

import dlna.CastDevice;

public class s50 extends vs<CastDevice> {
    public s50() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    public void convert(ViewHolder holder, CastDevice item) {
        holder.<android.widget.TextView>getView(android.R.id.text1).setText(item.name);
    }
}
