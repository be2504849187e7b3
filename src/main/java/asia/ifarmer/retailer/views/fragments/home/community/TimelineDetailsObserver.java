/*
 * Feeds values from the post details fragment's LiveData streams to its handlers, together with a
 * progress dialog captured at construction. Each handler can then act on the dialog created for
 * that request.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;

import okhttp3.ResponseBody;

public final class TimelineDetailsObserver implements Observer<Object> {
    public final int action;
    /**
     * The dialog tied to the pending request; it is passed unchanged into every handler.
     */
    public final ProgressDialog messageDialog;
    public final TimelineDetailsFragment fragment;

    public TimelineDetailsObserver(TimelineDetailsFragment fragment, ProgressDialog messageDialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.messageDialog = messageDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Cases 0 and 1 both cast to content details, and 2 and default both cast to ResponseBody.
        // Swapping indexes within a pair still casts cleanly but runs the wrong handler, for
        // example showing a delete result as a comment error.
        switch (action) {
            case 0:
                TimelineDetailsFragment.applyContentDetails(fragment, messageDialog, (TimelineContentDetailsResponseDto) obj);
                return;
            case 1:
                TimelineDetailsFragment.refreshComments(fragment, messageDialog, (TimelineContentDetailsResponseDto) obj);
                return;
            case 2:
                TimelineDetailsFragment.showCommentErrorToast(fragment, messageDialog, (ResponseBody) obj);
                return;
            default:
                TimelineDetailsFragment.handleDeletePostResponse(fragment, messageDialog, (ResponseBody) obj);
                return;
        }
    }
}
