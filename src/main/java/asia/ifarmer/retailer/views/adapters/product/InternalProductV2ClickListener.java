package asia.ifarmer.retailer.views.adapters.product;

import android.view.View;

/**
 * Routes a row click to the item or buy handler. The position is captured when the listener is
 * built.
 */
public final class InternalProductV2ClickListener implements View.OnClickListener {
    public final int action;
    public final InternalProductV2Adapter adapter;
    public final int position;

    /**
     * The arguments come as position first, then action.
     */
    public InternalProductV2ClickListener(InternalProductV2Adapter internalProductV2Adapter, int i, int i2) {
        this.action = i2;
        this.adapter = internalProductV2Adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int i2 = this.position;
        InternalProductV2Adapter internalProductV2Adapter = this.adapter;
        switch (i) {
            case 0:
                internalProductV2Adapter.trackItemClick(i2, view);
                return;
            // Every action value except 0 reaches the buy handler.
            default:
                internalProductV2Adapter.trackBuyClick(i2, view);
                return;
        }
    }
}
