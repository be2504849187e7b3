/*
 * Forwards clicks to the community queries fragment's static handlers. The action given at
 * construction chooses the handler, and the clicked view is passed along.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

public final class CommunityQueriesClickListener implements View.OnClickListener {
    public final int action;
    public final CommunityQueriesFragment fragment;

    public CommunityQueriesClickListener(CommunityQueriesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 toggles the filter; every other action, such as 1 or -1, opens the query search.
        switch (action) {
            case 0:
                CommunityQueriesFragment.toggleQueryFilter(fragment, view);
                return;
            default:
                CommunityQueriesFragment.openSearchQuery(fragment, view);
                return;
        }
    }
}
