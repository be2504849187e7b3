/*
 * Routes a tap to one of two callbacks on InternalProductV2Adapter, chosen by the action code and
 * item position given to the constructor.
 */
package asia.ifarmer.guest.views.adapters.product;

import android.view.View;

public final class InternalProductClickListener implements View.OnClickListener {
    public final int action;
    public final InternalProductV2Adapter adapter;
    public final int position;

    public InternalProductClickListener(InternalProductV2Adapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 is the row callback; any other value goes to onLogBuyClick, so a wrong code is
        // treated as a buy tap.
        switch (action) {
            case 0:
                adapter.onLogRowClick(position, v);
                return;
            default:
                adapter.onLogBuyClick(position, v);
                return;
        }
    }
}
