package com.github.tvbox.osc.ui.widget;

public class MyBatteryView extends android.view.View {
    public MyBatteryView(android.content.Context context) {
        super(context);
    }
}
