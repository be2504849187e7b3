package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

/**
 * A click listener for IFarmerPostsAdapter rows. Position is captured at creation and not read
 * again at click time.
 */
public final class IFarmerPostsClickListener implements View.OnClickListener {
    public final IFarmerPostsAdapter adapter;
    public final int position;
    public final int type;

    public IFarmerPostsClickListener(IFarmerPostsAdapter iFarmerPostsAdapter, int position, int type) {
        this.type = type;
        this.adapter = iFarmerPostsAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        IFarmerPostsAdapter iFarmerPostsAdapter = this.adapter;
        // 0 is share, 1 details, 2 the more menu, 3 react, and 4 dismisses the react popup. Every
        // other value opens the reactors list.
        switch (type) {
            case 0:
                IFarmerPostsAdapter.onShareClick(iFarmerPostsAdapter, position, view);
                return;
            case 1:
                IFarmerPostsAdapter.onDetailsClick(iFarmerPostsAdapter, position, view);
                return;
            case 2:
                IFarmerPostsAdapter.onMoreClick(iFarmerPostsAdapter, position, view);
                return;
            case 3:
                IFarmerPostsAdapter.onReactClick(iFarmerPostsAdapter, position, view);
                return;
            case 4:
                IFarmerPostsAdapter.onReactPopupDismiss(iFarmerPostsAdapter, position, view);
                return;
            default:
                IFarmerPostsAdapter.onReactorsClick(iFarmerPostsAdapter, position, view);
                return;
        }
    }
}
