/*
 * Sorts subscriptions with pinned entries first, using a stable sort so each part keeps its
 * existing order. The list is then passed to the adapter's e method.
 */
package com.github.tvbox.osc.ui.activity;

import com.nmmedit.protect.NativeUtil;

public class SubscriptionRefreshTask implements Runnable {
    static {
        NativeUtil.classesInit0(100);
    }

    public SubscriptionRefreshTask(SubscriptionActivity activity) {
        this.activity = activity;
    }

    public final SubscriptionActivity activity;

    @Override
    public void run() {
        activity.subscriptions.sort((a, b) -> Boolean.compare(b.isTop(), a.isTop()));
        activity.subscriptionAdapter.e(activity.subscriptions);
    }
}
