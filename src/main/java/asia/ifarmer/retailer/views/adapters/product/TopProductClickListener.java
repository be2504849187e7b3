/*
 * Passes a tap on a top-product row back to its TopProductListAdapter together with the row
 * position captured at construction.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

public final class TopProductClickListener implements View.OnClickListener {
    public final int action;
    public final TopProductListAdapter adapter;
    public final int position;

    public TopProductClickListener(TopProductListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 handles a tap on the row itself; any other code is handled as a buy tap.
        switch (action) {
            case 0:
                adapter.handleRootClick(position, view);
                return;
            default:
                adapter.handleBuyClick(position, view);
                return;
        }
    }
}
