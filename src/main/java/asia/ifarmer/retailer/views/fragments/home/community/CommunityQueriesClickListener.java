package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

/**
 * One listener class for two views. The index fixed at construction decides which fragment action
 * a click triggers.
 */
public final class CommunityQueriesClickListener implements View.OnClickListener {
    public final int switching_field;
    public final CommunityQueriesFragment fragment;

    public CommunityQueriesClickListener(CommunityQueriesFragment communityQueriesFragment, int i) {
        this.switching_field = i;
        this.fragment = communityQueriesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int switchingField = this.switching_field;
        CommunityQueriesFragment communityQueriesFragment = this.fragment;
        // Only 0 toggles the filter; every other index opens search.
        switch (switchingField) {
            case 0:
                CommunityQueriesFragment.toggleQueryFilter(communityQueriesFragment, view);
                return;
            default:
                CommunityQueriesFragment.openSearchQuery(communityQueriesFragment, view);
                return;
        }
    }
}
