/*
 * Turns a tap on a post row into one of six actions on AllPostsAdapter. The integer type stored at
 * construction picks the static handler, which receives the adapter, the row position captured
 * when the listener was created, and the tapped view.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

public final class AllPostsClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;
    public final int type;

    public AllPostsClickListener(AllPostsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                AllPostsAdapter.shareItem(adapter, position, view);
                return;
            case 1:
                AllPostsAdapter.openTimelineDetails(adapter, position, view);
                return;
            case 2:
                AllPostsAdapter.showPostMenu(adapter, position, view);
                return;
            case 3:
                AllPostsAdapter.toggleLike(adapter, position, view);
                return;
            case 4:
                AllPostsAdapter.hideReactPopup(adapter, position, view);
                return;
            // Any type other than 0 to 4, negative values included, ends here and opens the
            // reactors.
            default:
                AllPostsAdapter.openReactors(adapter, position, view);
                return;
        }
    }
}
