package androidx.base;

import xyz.doikki.videoplayer.controller.ControlWrapper;

/** DKPlayer's ControlWrapper under the app's short name. */
public class bc2 extends ControlWrapper {
    public bc2(ControlWrapper wrapper) {
        super(wrapper, wrapper);
    }
}
