package asia.ifarmer.retailer.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import asia.ifarmer.retailer.views.adapters.InfiniteViewPagerAdapter;

import java.util.List;

/**
 * Carousel pager. When an edge page is selected, it rotates the adapter's fragment list and jumps
 * back to that fragment, so a neighbour always exists on both sides. The user's listener is kept
 * separately and called from the internal one.
 */
public class InfiniteViewPager extends ViewPager {
    private OnPageChangeListener externalOnPageChangeListener = null;
    private boolean isPagingEnabled = true;

    /**
     * Sets up the internal page change listener.
     *
     * @param context - a context object, supplied by the Android system
     */
    public InfiniteViewPager(final Context context) {
        super(context);
        this.setActualOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Sets up the internal page change listener.
     *
     * @param context - a context object, supplied by the Android system
     * @param attrs   - an attribute set, supplied by the Android system
     */
    public InfiniteViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.setActualOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Reordering the fragments in a pagerFragments to allow for infinite paging.
     *
     * @param pagerFragments - a {@link List} of {@link Fragment} objects to reorder
     * @param position       - the position of the currently in view item
     * @return the offset to apply to the current position, or 0 if nothing was reordered
     */
    private static int cyclePagerFragments(final List<Fragment> pagerFragments,
                                           final int position) {
        // Example with [A,B,C,D]. Selecting D (index 3) gives [B,C,D,A] and returns -1, since D is
        // now at index 2. Selecting A (index 0) gives [D,A,B,C] and returns 1.
        if (position == pagerFragments.size() - 1) {
            pagerFragments.add(pagerFragments.remove(0));
            return -1;
        } else if (position == 0) {
            pagerFragments.add(0, pagerFragments.remove(pagerFragments.size() - 1));
            return 1;
        }
        return 0;
    }

    /**
     * Gets the external page change listener set by the user.
     *
     * @return the external page change listener
     */
    private OnPageChangeListener getExternalOnPageChangeListener() {
        return this.externalOnPageChangeListener;
    }

    /**
     * Sets the actual listener our internal reordering is using
     *
     * @param listener - the new listener the pager is using
     */
    private void setActualOnPageChangeListener(final OnPageChangeListener listener) {
        // Goes to ViewPager directly, skipping this class's override, which only stores the
        // external listener.
        super.setOnPageChangeListener(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // With paging disabled, touches are neither intercepted nor consumed here. Swipes then do
        // not move pages.
        return this.isPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.isPagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // Only records the listener. The internal listener stays registered and forwards every
        // event to it.
        this.externalOnPageChangeListener = listener;
    }

    /**
     * Sets whether or not paging is enabled on this {@link ViewPager}
     *
     * @param isPagingEnabled - sets if this pager should allow paging or not
     */
    public void setPagingEnabled(final boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }

    /**
     * This class provides a variation on the existing {@link OnPageChangeListener} for
     * specifically handling the ViewPager as a carousel like object.
     *
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final InfiniteViewPager viewPager;

        /**
         * Requires a reference to the parent ViewPager so that we can update the
         * fragments in its adapter
         *
         * @param viewPager - the pager this listener is attached to
         */
        public PageChangeListener(final InfiniteViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onPageScrolled(final int position,
                                   final float positionOffset,
                                   final int positionOffsetPixels) {
            // Notify our external listener first
            OnPageChangeListener externalListener =
                    this.viewPager.getExternalOnPageChangeListener();
            if (externalListener != null) {
                externalListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            // Notify our external listener first
            OnPageChangeListener externalListener =
                    this.viewPager.getExternalOnPageChangeListener();
            if (externalListener != null) {
                externalListener.onPageSelected(position);
            }

            // Things get more tricky with infinite pagers
            final InfiniteViewPagerAdapter adapter =
                    (InfiniteViewPagerAdapter) this.viewPager.getAdapter();
            final List<Fragment> pagerFragments = adapter.getPagerFragments();

            // Cycle only if we have more than two pages
            if (pagerFragments.size() > 2) {
                final int selectedPage =
                        cyclePagerFragments(pagerFragments, position);

                if (selectedPage != 0) {
                    // Hands back the reordered list and notifies the adapter, so pages rebind to
                    // their new indices.
                    adapter.setPagerFragments(pagerFragments);
                    adapter.notifyDataSetChanged();

                    // Temporarily unregister our listeners while repositioning
                    this.viewPager.setOnPageChangeListener(null);
                    this.viewPager.setActualOnPageChangeListener(null);

                    // The selected fragment's new index. The jump is not animated, so the visible
                    // page stays the same.
                    this.viewPager.setCurrentItem(position + selectedPage, false);

                    this.viewPager.setOnPageChangeListener(externalListener);
                    this.viewPager.setActualOnPageChangeListener(this);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Notify our external listener first
            OnPageChangeListener externalListener =
                    this.viewPager.getExternalOnPageChangeListener();
            if (externalListener != null) {
                externalListener.onPageScrollStateChanged(state);
            }
        }
    }
}
