/*
 * Maps a switchId to one of five static TimelineDetailsFragment click handlers, passing the
 * captured fragment and the clicked view; ids 0 to 3 are explicit, and any other id goes to the
 * react-holder handler.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.view.View;

// Routes clicks to the TimelineDetailsFragment handler selected by switchId
public final class TimelineDetailsClickListener implements View.OnClickListener {
    public final int switchId;
    public final TimelineDetailsFragment fragment;

    public TimelineDetailsClickListener(TimelineDetailsFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The switch runs on every click, and ids 2 upward all go to login-required handlers that
        // differ only by the control tapped.
        switch (this.switchId) {
            case 0:
            TimelineDetailsFragment.onShareClicked(this.fragment, v);
            break;
            case 1:
            TimelineDetailsFragment.onPostMenuClicked(this.fragment, v);
            break;
            case 2:
            TimelineDetailsFragment.onCommentLoginRequired(this.fragment, v);
            break;
            case 3:
            TimelineDetailsFragment.onReactLoginRequired(this.fragment, v);
            break;
            default:
            TimelineDetailsFragment.onReactHolderLoginRequired(this.fragment, v);
        }
    }
}
