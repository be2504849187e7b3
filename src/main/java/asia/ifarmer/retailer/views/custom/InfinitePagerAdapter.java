/*
 * Delegates every page operation to the wrapped adapter after reducing the position modulo that
 * adapter's count. This makes a short list appear endless: with 3 wrapped pages, position 7 shows
 * page 1.
 */
package asia.ifarmer.retailer.views.custom;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Wraps a PagerAdapter so that its pages repeat without end: page n shows the wrapped adapter's
 * page n modulo its count.
 */
public class InfinitePagerAdapter extends PagerAdapter {
    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE stands in for "without end". An empty wrapped adapter reports 0
        // instead, so no page is created and the modulo below is never taken by zero.
        return adapter.getCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Position 7 with 3 wrapped pages gives 7 % 3 = 1, the wrapped adapter's second page.
        return adapter.instantiateItem(container, position % adapter.getCount());
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, position % adapter.getCount(), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This is passed through unchanged because every page object is created by the wrapped
        // adapter.
        return adapter.isViewFromObject(view, object);
    }
}
