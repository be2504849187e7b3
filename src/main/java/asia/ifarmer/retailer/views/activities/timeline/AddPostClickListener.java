/*
 * Routes a click to one of three static AddPostActivity handlers, picked by the fixed index: 0
 * goes back, 1 takes a picture, and every other value submits the post.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import android.view.View;

/**
 * Dispatches click events to the matching AddPostActivity handler by index.
 */
public final class AddPostClickListener implements View.OnClickListener {
    public final int index;
    public final AddPostActivity activity;

    public AddPostClickListener(AddPostActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches every index other than 0 and 1, so index 2 and index 9 both
        // reach submitPost.
        switch (this.index) {
            case 0:
                AddPostActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AddPostActivity.onTakePictureClick(this.activity, view);
                return;
            default:
                AddPostActivity.submitPost(this.activity, view);
                return;
        }
    }
}
