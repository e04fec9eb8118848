package androidx.base;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public class bc2 extends ControlWrapper {
    public bc2(ControlWrapper wrapper) {
        super(wrapper, wrapper);
    }
}
