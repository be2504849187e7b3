package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

/**
 * One listener class serves several AllPostsAdapter buttons. Type picks the action, and position
 * is fixed when the listener is created.
 */
public final class AllPostsClickListener implements View.OnClickListener {
    public final AllPostsAdapter adapter;
    public final int position;
    public final int type;

    public AllPostsClickListener(AllPostsAdapter allPostsAdapter, int position, int type) {
        this.type = type;
        this.adapter = allPostsAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        AllPostsAdapter allPostsAdapter = this.adapter;
        // Types 0 to 4 are share, details, menu, like toggle and popup hide. Any other value,
        // including negatives, opens the reactors list.
        switch (type) {
            case 0:
                AllPostsAdapter.shareItem(allPostsAdapter, position, view);
                return;
            case 1:
                AllPostsAdapter.openTimelineDetails(allPostsAdapter, position, view);
                return;
            case 2:
                AllPostsAdapter.showPostMenu(allPostsAdapter, position, view);
                return;
            case 3:
                AllPostsAdapter.toggleLike(allPostsAdapter, position, view);
                return;
            case 4:
                AllPostsAdapter.hideReactPopup(allPostsAdapter, position, view);
                return;
            default:
                AllPostsAdapter.openReactors(allPostsAdapter, position, view);
                return;
        }
    }
}
