/*
 * Delivers values from the community queries fragment's LiveData to one of its static display
 * handlers. The action set at construction decides both the handler and the type each value is
 * cast to.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;

import okhttp3.ResponseBody;

public final class CommunityQueriesObserver implements Observer<Object> {
    public final int action;
    public final CommunityQueriesFragment fragment;

    public CommunityQueriesObserver(CommunityQueriesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Index order differs from the timeline observers: here 0 is retailer details and the
        // default is the query list. A mismatched index throws ClassCastException on the first
        // non-null value.
        switch (action) {
            case 0:
                CommunityQueriesFragment.showRetailerDetails(fragment, (RetailerDetailsResponseDto) obj);
                return;
            case 1:
                CommunityQueriesFragment.showQueryError(fragment, (ResponseBody) obj);
                return;
            default:
                CommunityQueriesFragment.showCommunityQueries(fragment, (CommunityQueriesResponseDto) obj);
                return;
        }
    }
}
