/*
 * Forwards a tap on an internal product row to its InternalProductV2Adapter, using the position
 * and action captured at construction.
 */
package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

public final class InternalProductV2ClickListener implements View.OnClickListener {
    public final int action;
    public final InternalProductV2Adapter adapter;
    public final int position;

    public InternalProductV2ClickListener(InternalProductV2Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 tracks an item click; every other code is handled as a buy click.
        switch (action) {
            case 0:
                adapter.trackItemClick(position, view);
                return;
            default:
                adapter.trackBuyClick(position, view);
                return;
        }
    }
}
