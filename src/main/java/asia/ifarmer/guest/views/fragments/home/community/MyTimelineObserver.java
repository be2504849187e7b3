package asia.ifarmer.guest.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;

import okhttp3.ResponseBody;

// Routes LiveData updates to the MyTimelineFragment handler selected by switchId
public final class MyTimelineObserver implements Observer {
    public final int switchId;
    public final MyTimelineFragment fragment;

    public MyTimelineObserver(MyTimelineFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    /**
     * Id 0 expects a TimelineContentListResponseDto. Any other id casts the value to ResponseBody, so a
     * mismatched id throws ClassCastException on the first update.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.switchId) {
            case 0:
            MyTimelineFragment.handleContentList(this.fragment, (TimelineContentListResponseDto) obj);
            break;
            default:
            MyTimelineFragment.showErrorResponse(this.fragment, (ResponseBody) obj);
        }
    }
}
