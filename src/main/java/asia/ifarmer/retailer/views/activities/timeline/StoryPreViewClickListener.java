/*
 * Forwards a click, together with the view clicked, to StoryPreViewActivity, using the index fixed
 * at construction to pick the handler: 0 handles back, 1 opens media options, and any other value
 * creates the story.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.view.View;

/**
 * Dispatches click events to the matching StoryPreViewActivity handler by index.
 */
public final class StoryPreViewClickListener implements View.OnClickListener {
    public final int index;
    public final StoryPreViewActivity activity;

    public StoryPreViewClickListener(StoryPreViewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 and 1 reaches onCreateStoryClick.
        switch (this.index) {
            case 0:
                StoryPreViewActivity.onBackClick(this.activity, view);
                return;
            case 1:
                StoryPreViewActivity.onMediaOptionsClick(this.activity, view);
                return;
            default:
                StoryPreViewActivity.onCreateStoryClick(this.activity, view);
                return;
        }
    }
}
