/*
 * Forwards each LiveData value to one of two static handlers on ConfirmedProductListActivity,
 * chosen by an integer fixed at construction. Observer is used as a raw type, so onChanged
 * receives Object and casts it to the DTO that the chosen handler takes.
 */
package asia.ifarmer.retailer.views.activities.demandRequest;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.bkasResponses.InitiateBkashResponseDto;
import asia.ifarmer.retailer.model.demandRequest.ValidReorderResponseDto;

public final class ConfirmedProductListObserver implements Observer {

    /**
     * Code 0 casts to ValidReorderResponseDto; every other code casts to InitiateBkashResponseDto,
     * so a value of the wrong type throws ClassCastException.
     */
    public final int action;

    public final ConfirmedProductListActivity activity;

    public ConfirmedProductListObserver(ConfirmedProductListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (action) {
            case 0:
                ConfirmedProductListActivity.handleValidReorderResponse(activity, (ValidReorderResponseDto) obj);
                return;
            default:
                ConfirmedProductListActivity.handleInitiateBkashResponse(activity, (InitiateBkashResponseDto) obj);
                return;
        }
    }
}
