/*
 * Turns a click into one of two login-related calls on the posts adapter, passing along the
 * clicked view. The action code fixed at construction picks which call runs.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class AllPostsActionListener implements android.view.View.OnClickListener
{
    public final int action;

    public final AllPostsAdapter adapter;

    public AllPostsActionListener( final AllPostsAdapter adapter, final int action )
    {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 calls onGuestLoginRequested, and every other value, negative ones included,
        // falls to onGuestLoginClick.
        switch( action )
        {
            case 0:
                adapter.onGuestLoginRequested( view );
                break;

            default:
                adapter.onGuestLoginClick( view );
                break;
        }
    }
}
