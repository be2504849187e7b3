package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

/**
 * Routes a root or buy click for a position fixed when the listener is built.
 */
public final class TopProductClickListener implements View.OnClickListener {
    public final int action;
    public final TopProductListAdapter adapter;
    public final int position;

    /**
     * The arguments come as position first, then action.
     */
    public TopProductClickListener(TopProductListAdapter topProductListAdapter, int i, int i2) {
        this.action = i2;
        this.adapter = topProductListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        TopProductListAdapter topProductListAdapter = this.adapter;
        switch (i) {
            case 0:
                topProductListAdapter.handleRootClick(i2, view);
                return;
            // Any action other than 0 goes to the buy handler.
            default:
                topProductListAdapter.handleBuyClick(i2, view);
                return;
        }
    }
}
