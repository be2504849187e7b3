/*
 * Maps a click on a MyPostsAdapter row to its static share, timeline-details or content-menu
 * method. It passes the adapter, the position captured when the listener was created, and the
 * clicked view.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class MyPostsClickListener implements android.view.View.OnClickListener
{
    public final int action;

    public final MyPostsAdapter adapter;

    public final int position;

    public MyPostsClickListener( final MyPostsAdapter adapter, final int position, final int action )
    {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 shares, action 1 opens timeline details, and every other value shows the
        // content menu for that position.
        switch( action )
        {
            case 0:
                MyPostsAdapter.shareItem( adapter, position, view );
                break;

            case 1:
                MyPostsAdapter.openTimelineDetails( adapter, position, view );
                break;

            default:
                MyPostsAdapter.showContentMenu( adapter, position, view );
                break;
        }
    }
}
