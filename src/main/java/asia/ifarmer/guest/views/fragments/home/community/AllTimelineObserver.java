package asia.ifarmer.guest.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

// Routes LiveData updates to the AllTimelineFragment handler selected by switchId
public final class AllTimelineObserver implements Observer {
    public final int switchId;
    public final AllTimelineFragment fragment;

    public AllTimelineObserver(AllTimelineFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    /**
     * Id 0 expects a TimelineContentListResponseDto. Any other id casts the value to ResponseBody, so an
     * id that doesn't match the LiveData type throws ClassCastException on the first update.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.switchId) {
            case 0:
            AllTimelineFragment.onContentListLoaded(this.fragment, (TimelineContentListResponseDto) obj);
            break;
            default:
            AllTimelineFragment.onDeletePostResponse(this.fragment, (ResponseBody) obj);
        }
    }
}
