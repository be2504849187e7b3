/*
 * Routes a click on a post row to IFarmerPostsAdapter's static share, timeline-details or menu
 * method. It hands over the stored adapter, the row position captured at construction and the
 * clicked view.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class IFarmerPostsClickListener implements android.view.View.OnClickListener
{
    public final int action;

    public final IFarmerPostsAdapter adapter;

    public final int position;

    public IFarmerPostsClickListener( final IFarmerPostsAdapter adapter, final int position, final int action )
    {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 shares, action 1 opens timeline details, and any other code, negative ones
        // included, shows the post menu for the same position.
        switch( action )
        {
            case 0:
                IFarmerPostsAdapter.sharePost( adapter, position, view );
                break;

            case 1:
                IFarmerPostsAdapter.openTimelineDetails( adapter, position, view );
                break;

            default:
                IFarmerPostsAdapter.showPostMenu( adapter, position, view );
                break;
        }
    }
}
