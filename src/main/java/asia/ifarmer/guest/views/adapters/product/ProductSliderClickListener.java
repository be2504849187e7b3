/*
 * Forwards a slider button click to one of ProductAdapter's two static scroll handlers, passing
 * along the holder and grid layout manager this listener was built with so the handler can scroll
 * that holder's list.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Click listener for the {@link ProductAdapter}'s
 * horizontal slider buttons.
 */
public final class ProductSliderClickListener implements View.OnClickListener {
    public final ProductAdapter.HolderSlider slider;
    public final GridLayoutManager layoutManager;
    public final int kind;   // 0: list1Next, any other value: list2Next

    public ProductSliderClickListener(ProductAdapter.HolderSlider slider,
                                      GridLayoutManager layoutManager,
                                      int kind) {
        this.slider = slider;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A kind of 0 picks the first list's handler; every other value falls through to the
        // second.
        if (kind == 0) {
            ProductAdapter.doScrollList1Next(slider, layoutManager, v);
        } else {
            ProductAdapter.doScrollList2Next(slider, layoutManager, v);
        }
    }
}
