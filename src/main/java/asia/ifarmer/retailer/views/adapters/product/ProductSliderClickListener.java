/*
 * Handles taps on a slider's scroll controls by passing the slider holder and its
 * GridLayoutManager to a static ProductAdapter scroll method; no row position is stored, only the
 * holder and layout manager.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ProductSliderClickListener implements View.OnClickListener {
    public final int action;
    public final GridLayoutManager layoutManager;
    public final ProductAdapter.HolderSlider holderSlider;

    public ProductSliderClickListener(ProductAdapter.HolderSlider holderSlider, GridLayoutManager layoutManager, int action) {
        this.action = action;
        this.holderSlider = holderSlider;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 drives the first list; any other value drives the second.
        switch (action) {
            case 0:
                ProductAdapter.scrollList1Next(holderSlider, layoutManager, view);
                return;
            default:
                ProductAdapter.scrollList2Next(holderSlider, layoutManager, view);
                return;
        }
    }
}
