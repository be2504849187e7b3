/*
 * Passes each query response emitted by LiveData to AddQueryActivity, with the index fixed at
 * construction: 0 calls the add-result handler and any other index calls the update-result
 * handler.
 */
package asia.ifarmer.retailer.views.activities.timeline;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;

/**
 * Forwards query responses to the matching AddQueryActivity handler by index.
 */
public final class AddQueryChangeObserver implements Observer {
    public final int index;
    public final AddQueryActivity activity;

    public AddQueryChangeObserver(AddQueryActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted Object is cast to AddCommunityQueryResponseDto in both branches, so an
        // emission of any other type throws ClassCastException.
        switch (index) {
            case 0:
                AddQueryActivity.onAddResult(activity, (AddCommunityQueryResponseDto) obj);
                return;
            default:
                AddQueryActivity.onUpdateResult(activity, (AddCommunityQueryResponseDto) obj);
                return;
        }
    }
}
