/*
 * Routes a view click to one of two static remove handlers, chosen by the constructor that built
 * the listener. The first constructor pairs a TrImagePagerAdapter with its ViewPager and sets type
 * 0. The second pairs a QueryImageAdapter with a row holder and sets type 1.
 */
package asia.ifarmer.retailer.views.adapters;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import asia.ifarmer.retailer.views.adapters.community.QueryImageAdapter;

public final class ImageClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this, to 0 or 1. The casts in onClick rely on it matching the
     * kinds of adapter and target that were stored.
     */
    public final int type;

    public final Object adapter;

    public final int position;

    public final Object target;

    public ImageClickListener(TrImagePagerAdapter adapter, int position, ViewPager target) {
        this.type = 0;
        this.adapter = adapter;
        this.position = position;
        this.target = target;
    }

    public ImageClickListener(QueryImageAdapter adapter, QueryImageAdapter.Holder target, int position) {
        this.type = 1;
        this.adapter = adapter;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TrImagePagerAdapter.onRemoveClick((TrImagePagerAdapter) adapter, position, (ViewPager) target, view);
                return;
            default:
                QueryImageAdapter.onRemoveClick((QueryImageAdapter) adapter, (QueryImageAdapter.Holder) target, position, view);
                return;
        }
    }
}
