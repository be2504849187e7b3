/*
 * Sends a click to one of three static AddQueryActivity handlers, chosen by the index fixed at
 * construction: 0 goes back, 1 attaches, and any other value submits.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.view.View;

/**
 * Dispatches click events to the matching AddQueryActivity handler by index.
 */
public final class AddQueryClickListener implements View.OnClickListener {
    public final int index;
    public final AddQueryActivity activity;

    public AddQueryClickListener(AddQueryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched exactly, so every other index, negative ones included, falls
        // through to submitPost.
        switch (index) {
            case 0:
                AddQueryActivity.onBackClick(activity, view);
                return;
            case 1:
                AddQueryActivity.onAttachClicked(activity, view);
                return;
            default:
                AddQueryActivity.submitPost(activity, view);
                return;
        }
    }
}
