package asia.ifarmer.guest.views.adapters.product;

import android.view.View;

/**
 * Click listener that forwards a click at a given position to one of
 * {@link TopProductListAdapter}'s handlers, chosen by {@code kind}.
 */
public final class TopProductClickListener implements View.OnClickListener {
    /**
     * The position is fixed when the listener is created and is handed as-is to the adapter
     * handler.
     */
    public final TopProductListAdapter adapter;
    public final int position;
    public final int kind;

    // kind = 0: onItemClick; any other value: onBuyClick
    public TopProductClickListener(TopProductListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.trackItemClick(position, v);
                break;
            // Every kind except 0 is routed to the buy handler.
            default:
                adapter.trackBuyClick(position, v);
                break;
        }
    }
}
