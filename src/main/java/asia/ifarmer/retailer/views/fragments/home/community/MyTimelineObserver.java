/*
 * Passes values from the own-timeline fragment's LiveData to its response handlers, one instance
 * per stream. The action set at construction chooses which handler runs and how the value is cast.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

public final class MyTimelineObserver implements Observer<Object> {
    public final int action;
    public final MyTimelineFragment fragment;

    public MyTimelineObserver(MyTimelineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Case 1 treats a raw ResponseBody as the result of deleting a post, and any action above
        // 1 is taken as retailer details. A wrong index therefore fails only when a value of
        // another type arrives.
        switch (action) {
            case 0:
                MyTimelineFragment.onContentListResponse(fragment, (TimelineContentListResponseDto) obj);
                return;
            case 1:
                MyTimelineFragment.onDeletePostResponse(fragment, (ResponseBody) obj);
                return;
            default:
                MyTimelineFragment.onRetailerDetailsResponse(fragment, (RetailerDetailsResponseDto) obj);
                return;
        }
    }
}
