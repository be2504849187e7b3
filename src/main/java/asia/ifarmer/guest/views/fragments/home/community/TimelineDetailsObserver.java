package asia.ifarmer.guest.views.fragments.home.community;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;

import okhttp3.ResponseBody;

// Routes LiveData updates to the TimelineDetailsFragment handler selected by switchId
public final class TimelineDetailsObserver implements Observer {
    public final int switchId;
    public final TimelineDetailsFragment fragment;
    public final ProgressDialog progressDialog;

    public TimelineDetailsObserver(TimelineDetailsFragment fragment, ProgressDialog progressDialog, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    /**
     * Every handler receives the ProgressDialog captured at construction. Ids 0 and 1 cast the
     * value to TimelineContentDetailsResponseDto. Id 2 and any other id cast it to ResponseBody, so each
     * observer must be registered on LiveData of the matching type.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.switchId) {
            case 0:
            TimelineDetailsFragment.onContentLoaded(this.fragment, this.progressDialog, (TimelineContentDetailsResponseDto) obj);
            break;
            case 1:
            TimelineDetailsFragment.onCommentAddedResponse(this.fragment, this.progressDialog, (TimelineContentDetailsResponseDto) obj);
            break;
            case 2:
            TimelineDetailsFragment.onCommentDeleteResponse(this.fragment, this.progressDialog, (ResponseBody) obj);
            break;
            default:
            TimelineDetailsFragment.onPostDeleteResponse(this.fragment, this.progressDialog, (ResponseBody) obj);
        }
    }
}
