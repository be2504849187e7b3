/*
 * A ViewPager whose touch handling can be turned off, so that while paging is disabled only
 * setCurrentItem calls from code change the page.
 */
package asia.ifarmer.retailer.views.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off, so that only the code moves between pages.
 */
public class CustomViewPager extends ViewPager {
    /**
     * Paging starts enabled, so the pager behaves like a plain ViewPager until
     * setPagingEnabled(false) is called.
     */
    private boolean isPagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While paging is disabled, super is never called and false is returned, so the pager
        // never claims a drag and its children keep receiving touches.
        return isPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here leaves the event unconsumed, so a disabled pager neither scrolls
        // nor swallows the gesture.
        return isPagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean isPagingEnabled) {
        this.isPagingEnabled = isPagingEnabled;
    }
}
