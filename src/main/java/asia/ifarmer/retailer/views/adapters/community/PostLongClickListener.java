/*
 * Serves long presses for all three post adapters with one listener class. The type code chooses
 * both the adapter class to cast to and the handler to call.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PostLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final int type;

    public PostLongClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // The stored adapter must match the type: 0 for AllPostsAdapter, 1 for
        // IFarmerPostsAdapter, anything else for MyPostsAdapter. Otherwise the cast throws
        // ClassCastException. The handler's boolean is returned unchanged to tell Android whether
        // the press was consumed.
        switch (type) {
            case 0:
                return AllPostsAdapter.toggleLongPress((AllPostsAdapter) adapter, position, view);
            case 1:
                return IFarmerPostsAdapter.onReactLongClick((IFarmerPostsAdapter) adapter, position, view);
            default:
                return MyPostsAdapter.longPressClick((MyPostsAdapter) adapter, position, view);
        }
    }
}
