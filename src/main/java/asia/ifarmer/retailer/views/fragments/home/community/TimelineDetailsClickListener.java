package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

/**
 * One listener class for eight views of the post screen. The index set at construction picks the
 * fragment action.
 */
public final class TimelineDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final TimelineDetailsFragment fragment;

    public TimelineDetailsClickListener(TimelineDetailsFragment timelineDetailsFragment, int i) {
        this.switching_field = i;
        this.fragment = timelineDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int switchingField = this.switching_field;
        TimelineDetailsFragment timelineDetailsFragment = this.fragment;
        // Indexes 0 to 6 are fixed and any other value toggles the reaction, so a new action needs
        // its own case before default.
        switch (switchingField) {
            case 0:
                TimelineDetailsFragment.showCardBottomBar(timelineDetailsFragment, view);
                return;
            case 1:
                TimelineDetailsFragment.openReactors(timelineDetailsFragment, view);
                return;
            case 2:
                TimelineDetailsFragment.clickReactPopup(timelineDetailsFragment, view);
                return;
            case 3:
                TimelineDetailsFragment.onShareClicked(timelineDetailsFragment, view);
                return;
            case 4:
                TimelineDetailsFragment.showPostMenu(timelineDetailsFragment, view);
                return;
            case 5:
                TimelineDetailsFragment.sendComment(timelineDetailsFragment, view);
                return;
            case 6:
                TimelineDetailsFragment.toggleLikeReaction(timelineDetailsFragment, view);
                return;
            default:
                TimelineDetailsFragment.toggleReaction(timelineDetailsFragment, view);
                return;
        }
    }
}
