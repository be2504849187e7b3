/*
 * Routes a click on a post row to the posts adapter's share, details or menu method. It hands over
 * the clicked view and the row position captured when the listener was built.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class AllPostsClickListener implements android.view.View.OnClickListener
{
    public final int action;

    public final AllPostsAdapter adapter;

    /**
     * Fixed at construction, so it holds the row index from when the listener was created, not any
     * later index of the same post.
     */
    public final int position;

    public AllPostsClickListener( final AllPostsAdapter adapter, final int position, final int action )
    {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 shares, action 1 opens details, and any other value shows the menu for the same
        // position.
        switch( action )
        {
            case 0:
                adapter.sharePost( position, view );
                break;

            case 1:
                adapter.openPostDetails( position, view );
                break;

            default:
                adapter.showPostMenu( position, view );
                break;
        }
    }
}
