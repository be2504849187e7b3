/*
 * Routes values from the timeline fragment's LiveData streams to its static handlers. One class
 * serves several observers: the action fixed at construction picks both the handler and the cast
 * applied to each emitted value.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

public final class AllTimelineObserver implements Observer<Object> {
    public final int action;
    public final AllTimelineFragment fragment;

    public AllTimelineObserver(AllTimelineFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // 0 expects a content list, 1 an error body, and any other value retailer details. A value
        // of the wrong type throws ClassCastException, while null passes through the cast to the
        // handler.
        switch (action) {
            case 0:
                AllTimelineFragment.handleContentList(fragment, (TimelineContentListResponseDto) obj);
                return;
            case 1:
                AllTimelineFragment.handleErrorResponse(fragment, (ResponseBody) obj);
                return;
            default:
                AllTimelineFragment.handleRetailerDetails(fragment, (RetailerDetailsResponseDto) obj);
                return;
        }
    }
}
