/*
 * Forwards a click to one of four StoryFragment handlers, picked by the id fixed at construction:
 * 0 closes, 1 opens the options menu, 2 steps back, and any other id steps forward.
 */
package asia.ifarmer.retailer.views.fragments.home.community.story;

import android.view.View;

public final class StoryClickListener implements View.OnClickListener {
    public final int clickId;
    public final StoryFragment storyFragment;

    public StoryClickListener(StoryFragment storyFragment, int clickId) {
        this.clickId = clickId;
        this.storyFragment = storyFragment;
    }

    @Override
    public final void onClick(View v) {
        switch(this.clickId) {
            case 0:
                StoryFragment.onCloseClick(storyFragment, v);
                break;
            case 1:
                StoryFragment.onOptionsClick(storyFragment, v);
                break;
            case 2:
                StoryFragment.onPreviousClick(storyFragment, v);
                break;
            // Every id outside 0 to 2, negatives included, lands here, so stepping forward is the
            // catch-all.
            default:
                StoryFragment.onNextClick(storyFragment, v);
                break;
        }
    }
}
