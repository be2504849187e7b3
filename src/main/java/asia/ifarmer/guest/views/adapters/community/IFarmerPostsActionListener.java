/*
 * Sends a click to one of two static login-prompt methods on IFarmerPostsAdapter. It passes the
 * adapter it was built with and the clicked view, and the stored action code fixes which method
 * runs.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class IFarmerPostsActionListener implements android.view.View.OnClickListener
{
    public final int action;

    public final IFarmerPostsAdapter adapter;

    public IFarmerPostsActionListener( final IFarmerPostsAdapter adapter, final int action )
    {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 calls promptLogIn, and any other value calls promptLogInAgain.
        switch( action )
        {
            case 0:
                IFarmerPostsAdapter.promptLogIn( adapter, view );
                break;

            default:
                IFarmerPostsAdapter.promptLogInAgain( adapter, view );
                break;
        }
    }
}
