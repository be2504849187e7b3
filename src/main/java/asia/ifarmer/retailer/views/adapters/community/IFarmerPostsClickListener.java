/*
 * Sends a tap on a row of IFarmerPostsAdapter to one of six static handlers, chosen by the type
 * code fixed in the constructor. The handler gets the adapter, the position stored when the
 * listener was created, and the clicked view.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

public final class IFarmerPostsClickListener implements View.OnClickListener {
    public final IFarmerPostsAdapter adapter;
    public final int position;
    public final int type;

    public IFarmerPostsClickListener(IFarmerPostsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IFarmerPostsAdapter.onShareClick(adapter, position, view);
                return;
            case 1:
                IFarmerPostsAdapter.onDetailsClick(adapter, position, view);
                return;
            case 2:
                IFarmerPostsAdapter.onMoreClick(adapter, position, view);
                return;
            case 3:
                IFarmerPostsAdapter.onReactClick(adapter, position, view);
                return;
            case 4:
                IFarmerPostsAdapter.onReactPopupDismiss(adapter, position, view);
                return;
            // Every type not matched above, such as 5 or -1, ends here and opens the reactors, so
            // a new action code needs its own case before this default.
            default:
                IFarmerPostsAdapter.onReactorsClick(adapter, position, view);
                return;
        }
    }
}
