package asia.ifarmer.guest.views.adapters.product;

import android.view.View;

/**
 * Click listener that forwards a click at a given position to one of
 * {@link ProductAdapterV2}'s handlers, chosen by {@code kind}.
 */
public final class ProductV2ClickListener implements View.OnClickListener {
    /**
     * The position is captured at creation and passed unchanged to the adapter's static handler.
     */
    public final ProductAdapterV2 adapter;
    public final int position;
    public final int kind;

    // kind = 0: onProductClick; any other value: onBuyClick
    public ProductV2ClickListener(ProductAdapterV2 adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.doProductClick(position, v);
                break;
            // Any kind other than 0 counts as a buy click.
            default:
                adapter.doBuyClick(position, v);
                break;
        }
    }
}
