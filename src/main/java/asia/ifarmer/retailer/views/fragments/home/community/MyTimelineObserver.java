package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

/**
 * Shared observer for three LiveData streams. The construction index selects the handler and the
 * cast type, so a wrong index fails at the cast.
 */
public final class MyTimelineObserver implements Observer<Object> {
    public final int switching_field;
    public final MyTimelineFragment fragment;

    public MyTimelineObserver(MyTimelineFragment myTimelineFragment, int i) {
        this.switching_field = i;
        this.fragment = myTimelineFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int switchingField = this.switching_field;
        MyTimelineFragment myTimelineFragment = this.fragment;
        // Any index other than 0 or 1 is treated as retailer details.
        switch (switchingField) {
            case 0:
                MyTimelineFragment.onContentListResponse(myTimelineFragment, (TimelineContentListResponseDto) obj);
                return;
            case 1:
                MyTimelineFragment.onDeletePostResponse(myTimelineFragment, (ResponseBody) obj);
                return;
            default:
                MyTimelineFragment.onRetailerDetailsResponse(myTimelineFragment, (RetailerDetailsResponseDto) obj);
                return;
        }
    }
}
