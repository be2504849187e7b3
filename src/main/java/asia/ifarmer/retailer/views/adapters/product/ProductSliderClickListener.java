package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Scroll-button listener for the slider holder. It carries the layout manager instead of a
 * position.
 */
public final class ProductSliderClickListener implements View.OnClickListener {
    public final int action;
    public final GridLayoutManager layoutManager;
    public final ProductAdapter.HolderSlider holderSlider;

    /**
     * The argument order is holder, layout manager, then action, unlike the position-based
     * listeners.
     */
    public ProductSliderClickListener(ProductAdapter.HolderSlider holderSlider, GridLayoutManager gridLayoutManager, int i) {
        this.action = i;
        this.holderSlider = holderSlider;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        ProductAdapter.HolderSlider holderSlider = this.holderSlider;
        switch (i) {
            case 0:
                ProductAdapter.scrollList1Next(holderSlider, gridLayoutManager, view);
                return;
            // Action 0 scrolls the first list. Every other value scrolls the second.
            default:
                ProductAdapter.scrollList2Next(holderSlider, gridLayoutManager, view);
                return;
        }
    }
}
