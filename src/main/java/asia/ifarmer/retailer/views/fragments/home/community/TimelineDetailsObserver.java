package asia.ifarmer.retailer.views.fragments.home.community;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;

import okhttp3.ResponseBody;

/**
 * Observer for four LiveData streams. The construction index picks the handler, and the progress
 * dialog given at construction is passed to whichever one runs.
 */
public final class TimelineDetailsObserver implements Observer<Object> {
    public final int switching_field;
    public final ProgressDialog messageDialog;
    public final TimelineDetailsFragment fragment;

    public TimelineDetailsObserver(TimelineDetailsFragment timelineDetailsFragment, ProgressDialog progressDialog, int i) {
        this.switching_field = i;
        this.fragment = timelineDetailsFragment;
        this.messageDialog = progressDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int switchingField = this.switching_field;
        ProgressDialog progressDialog = this.messageDialog;
        TimelineDetailsFragment timelineDetailsFragment = this.fragment;
        // 0 and 1 share one payload type, and so do 2 and default. Swapping within a pair runs the
        // wrong handler with no cast error.
        switch (switchingField) {
            case 0:
                TimelineDetailsFragment.applyContentDetails(timelineDetailsFragment, progressDialog, (TimelineContentDetailsResponseDto) obj);
                return;
            case 1:
                TimelineDetailsFragment.refreshComments(timelineDetailsFragment, progressDialog, (TimelineContentDetailsResponseDto) obj);
                return;
            case 2:
                TimelineDetailsFragment.showCommentErrorToast(timelineDetailsFragment, progressDialog, (ResponseBody) obj);
                return;
            default:
                TimelineDetailsFragment.handleDeletePostResponse(timelineDetailsFragment, progressDialog, (ResponseBody) obj);
                return;
        }
    }
}
