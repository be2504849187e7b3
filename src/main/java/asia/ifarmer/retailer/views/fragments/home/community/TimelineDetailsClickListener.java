/*
 * Forwards clicks on the post details screen to its fragment's static handlers. Each view gets an
 * instance with its own action, which selects among the card bar, the reactors list, the reaction
 * popup, share, the post menu, comment sending and the two reaction toggles.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

public final class TimelineDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final TimelineDetailsFragment fragment;

    public TimelineDetailsClickListener(TimelineDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Eight outcomes come from one switch: 0 to 6 are matched exactly, and 7 or any other
        // value falls to toggleReaction, which is a different handler from case 6's
        // toggleLikeReaction.
        switch (action) {
            case 0:
                TimelineDetailsFragment.showCardBottomBar(fragment, view);
                return;
            case 1:
                TimelineDetailsFragment.openReactors(fragment, view);
                return;
            case 2:
                TimelineDetailsFragment.clickReactPopup(fragment, view);
                return;
            case 3:
                TimelineDetailsFragment.onShareClicked(fragment, view);
                return;
            case 4:
                TimelineDetailsFragment.showPostMenu(fragment, view);
                return;
            case 5:
                TimelineDetailsFragment.sendComment(fragment, view);
                return;
            case 6:
                TimelineDetailsFragment.toggleLikeReaction(fragment, view);
                return;
            default:
                TimelineDetailsFragment.toggleReaction(fragment, view);
                return;
        }
    }
}
