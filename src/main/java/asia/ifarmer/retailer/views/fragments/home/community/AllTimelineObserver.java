package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

/**
 * One observer class serves three LiveData streams. The index given at construction fixes which
 * handler runs and what type the value is cast to.
 */
public final class AllTimelineObserver implements Observer<Object> {
    public final int switching_field;
    public final AllTimelineFragment fragment;

    public AllTimelineObserver(AllTimelineFragment allTimelineFragment, int i) {
        this.switching_field = i;
        this.fragment = allTimelineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int switchingField = this.switching_field;
        AllTimelineFragment allTimelineFragment = this.fragment;
        // Any index other than 0 or 1 goes to the retailer-details handler.
        switch (switchingField) {
            case 0:
                AllTimelineFragment.handleContentList(allTimelineFragment, (TimelineContentListResponseDto) obj);
                return;
            case 1:
                AllTimelineFragment.handleErrorResponse(allTimelineFragment, (ResponseBody) obj);
                return;
            default:
                AllTimelineFragment.handleRetailerDetails(allTimelineFragment, (RetailerDetailsResponseDto) obj);
                return;
        }
    }
}
