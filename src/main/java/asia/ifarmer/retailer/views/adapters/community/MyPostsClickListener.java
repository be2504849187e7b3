package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

/**
 * A click listener for MyPostsAdapter rows. Position and type are fixed when the listener is
 * created.
 */
public final class MyPostsClickListener implements View.OnClickListener {
    public final MyPostsAdapter adapter;
    public final int position;
    public final int type;

    public MyPostsClickListener(MyPostsAdapter myPostsAdapter, int position, int type) {
        this.type = type;
        this.adapter = myPostsAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        MyPostsAdapter myPostsAdapter = this.adapter;
        // 0 is share, 1 details, 2 menu, 3 react, and 4 hides the popup. Any other value,
        // including negatives, opens the reactors list.
        switch (type) {
            case 0:
                MyPostsAdapter.shareClick(myPostsAdapter, position, view);
                return;
            case 1:
                MyPostsAdapter.detailsClick(myPostsAdapter, position, view);
                return;
            case 2:
                MyPostsAdapter.menuClick(myPostsAdapter, position, view);
                return;
            case 3:
                MyPostsAdapter.reactClick(myPostsAdapter, position, view);
                return;
            case 4:
                MyPostsAdapter.hidePopupClick(myPostsAdapter, position, view);
                return;
            default:
                MyPostsAdapter.reactorsClick(myPostsAdapter, position, view);
                return;
        }
    }
}
