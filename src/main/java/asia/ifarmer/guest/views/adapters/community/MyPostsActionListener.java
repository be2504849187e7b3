/*
 * Calls MyPostsAdapter's static onCommentLoginClick or onReactLoginClick with the stored adapter
 * and the clicked view. The action code given at construction chooses between them.
 */
package asia.ifarmer.guest.views.adapters.community;

import android.view.View;

public final class MyPostsActionListener implements android.view.View.OnClickListener
{
    public final int action;

    public final MyPostsAdapter adapter;

    public MyPostsActionListener( final MyPostsAdapter adapter, final int action )
    {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick( final View view )
    {
        // Action 0 selects the comment handler, and any other value selects the react handler.
        switch( action )
        {
            case 0:
                MyPostsAdapter.onCommentLoginClick( adapter, view );
                break;

            default:
                MyPostsAdapter.onReactLoginClick( adapter, view );
                break;
        }
    }
}
