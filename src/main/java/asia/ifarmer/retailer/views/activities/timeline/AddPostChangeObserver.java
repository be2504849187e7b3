/*
 * Routes each LiveData emission to one of two static AddPostActivity handlers, chosen once by the
 * index given at construction: 0 sends the content details response to the add-post handler, and
 * any other value sends it to the update-post handler.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;

/**
 * Forwards content detail responses to the matching AddPostActivity handler by index.
 */
public final class AddPostChangeObserver implements Observer {
    public final int index;
    public final AddPostActivity activity;

    public AddPostChangeObserver(AddPostActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The raw Observer hands over an Object, so each branch casts it, and a value of another
        // type would throw ClassCastException.
        switch (this.index) {
            case 0:
                AddPostActivity.onAddPostResult(this.activity, (TimelineContentDetailsResponseDto) obj);
                return;
            default:
                AddPostActivity.onUpdatePostResult(this.activity, (TimelineContentDetailsResponseDto) obj);
                return;
        }
    }
}
