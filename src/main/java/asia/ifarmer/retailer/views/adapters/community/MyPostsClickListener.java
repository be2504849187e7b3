/*
 * Maps a click inside a MyPostsAdapter row to share, details, menu, react, popup-hide or reactors
 * handling. The choice depends on the type code given at construction, and the adapter, the
 * position fixed at that moment and the view are passed on.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

public final class MyPostsClickListener implements View.OnClickListener {
    public final MyPostsAdapter adapter;
    public final int position;
    public final int type;

    public MyPostsClickListener(MyPostsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MyPostsAdapter.shareClick(adapter, position, view);
                return;
            case 1:
                MyPostsAdapter.detailsClick(adapter, position, view);
                return;
            case 2:
                MyPostsAdapter.menuClick(adapter, position, view);
                return;
            case 3:
                MyPostsAdapter.reactClick(adapter, position, view);
                return;
            case 4:
                MyPostsAdapter.hidePopupClick(adapter, position, view);
                return;
            // Types outside 0 to 4 all fall through to the reactors handler, and none is rejected.
            default:
                MyPostsAdapter.reactorsClick(adapter, position, view);
                return;
        }
    }
}
