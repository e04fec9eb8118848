package androidx.base;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** Tab navigator: a counts tabs, b gives the indicator, c a title. */
public abstract class xm1 {
    public LinearLayout titles;
    public zm1 indicator;

    public abstract int a();

    public abstract zm1 b(Context context);

    public abstract an1 c(Context context, int position);

    public void attach(ViewGroup container, ViewPager pager) {
        Context context = container.getContext();
        titles = new LinearLayout(context);
        for (int i = 0; i < a(); i++) {
            titles.addView(c(context, i), new LinearLayout.LayoutParams(0, -2, 1));
        }
        container.addView(titles);
        container.addView(indicator = b(context), -1, (int) (3 * context.getResources().getDisplayMetrics().density));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    public void select(int position) {
        for (int i = 0; i < a(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        indicator.a(position, a());
    }
}
