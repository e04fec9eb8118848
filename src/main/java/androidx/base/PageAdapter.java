/*
 * Feeds a ViewPager from a list whose entries may be Fragments or plain Views, in any mix.
 * Fragments are added to the pager's container through the fragment manager the first time they
 * are shown, and then stay added. Views are added and removed directly as the pager asks.
 */
package androidx.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PageAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final List<?> pages;

    public PageAdapter(FragmentManager fragmentManager, List<?> pages) {
        this.fragmentManager = fragmentManager;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = pages.get(position);
        if (page instanceof Fragment) {
            // A fragment that is already added is reused as it is, so paging back to it does not
            // add it twice.
            if (!((Fragment) page).isAdded()) {
                fragmentManager.beginTransaction().add(container.getId(), (Fragment) page).commitNowAllowingStateLoss();
            }
        } else {
            container.addView((View) page);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // On destroy, fragments stay where they are and only Views are detached.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof Fragment ? ((Fragment) object).getView() == view : view == object;
    }
}
