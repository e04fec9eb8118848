/*
 * Subclasses supply the count, the title views and the indicator. attach builds an equal-width row
 * of titles with a 3dp indicator under it inside the container, then keeps both in step with the
 * pager.
 */
package androidx.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Tab titles over a pager, with an indicator below. */
public abstract class xm1 {
    public LinearLayout titles;
    public TabIndicator indicator;

    public abstract int getCount();

    public abstract TabIndicator getIndicator(Context context);

    public abstract TabTitleView getTitleView(Context context, int position);

    public void attach(ViewGroup container, ViewPager pager) {
        Context context = container.getContext();
        titles = new LinearLayout(context);
        // A zero width with weight 1 shares the row equally among the titles.
        for (int i = 0; i < getCount(); i++) {
            titles.addView(getTitleView(context, i), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        container.addView(titles);
        container.addView(indicator = getIndicator(context), ViewGroup.LayoutParams.MATCH_PARENT, (int) (3 * context.getResources().getDisplayMetrics().density));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Selecting the current item once here draws the starting state, because the listener
        // fires only on later page changes.
        select(pager.getCurrentItem());
    }

    /**
     * attach must have run first, since titles and indicator are created there.
     */
    public void select(int position) {
        for (int i = 0; i < getCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        indicator.select(position, getCount());
    }
}
