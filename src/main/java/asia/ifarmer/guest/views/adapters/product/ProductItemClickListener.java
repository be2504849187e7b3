package asia.ifarmer.guest.views.adapters.product;

import android.view.View;

/**
 * Click listener that forwards a click at a given position to one of
 * {@link ProductAdapter}'s handlers, chosen by {@code kind}.
 */
public final class ProductItemClickListener implements View.OnClickListener {
    /**
     * The position is captured when the listener is built, so it is the row index at bind time.
     */
    public final ProductAdapter adapter;
    public final int position;
    public final int kind;

    // kind = 0: select card; 1: increment quantity; any other value: decrement quantity
    public ProductItemClickListener(ProductAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                adapter.doSelectProduct(position, v);
                break;
            case 1:
                adapter.doIncrementQuantity(position, v);
                break;
            // Every kind other than 0 and 1 decrements, so an unexpected value is never ignored.
            default:
                adapter.doDecrementQuantity(position, v);
                break;
        }
    }
}
