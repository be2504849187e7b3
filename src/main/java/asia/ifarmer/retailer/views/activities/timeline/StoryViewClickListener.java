/*
 * Forwards a click to StoryViewActivity with the clicked view, choosing the handler by the index
 * set at construction: 0 moves to the next item and any other value moves to the previous one.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.view.View;

/**
 * Dispatches click events to the matching StoryViewActivity handler by index.
 */
public final class StoryViewClickListener implements View.OnClickListener {
    public final int index;
    public final StoryViewActivity activity;

    public StoryViewClickListener(StoryViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Since default covers every non-zero index, 1 and -1 both call onPreviousClicked.
        switch (this.index) {
            case 0:
                StoryViewActivity.onNextClicked(this.activity, view);
                return;
            default:
                StoryViewActivity.onPreviousClicked(this.activity, view);
                return;
        }
    }
}
