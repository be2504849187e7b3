/*
 * Routes LiveData updates for the four address levels to static handlers on
 * InfoCollectionSecondStepActivity, so one observer class serves every level and the kind given at
 * construction picks the handler. Each emitted value is cast to the response type of that level
 * and passed on with the stored activity.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;

public final class InfoStepObserver implements Observer {
    public final int kind;
    public final InfoCollectionSecondStepActivity activity;

    public InfoStepObserver(InfoCollectionSecondStepActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind selects which address level the observed response belongs to
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 expects a division response; a value of any other type fails the cast
                // with a ClassCastException before any handler runs.
                InfoCollectionSecondStepActivity.onDivisionResponse(activity, (DivisionAddressResponseDto) obj);
                return;
            case 1:
                InfoCollectionSecondStepActivity.onDistrictResponse(activity, (DistrictAddressResponseDto) obj);
                return;
            case 2:
                InfoCollectionSecondStepActivity.onSubDistrictResponse(activity, (SubDistrictAddressResponseDto) obj);
                return;
            // Every kind other than 0, 1 and 2, including negative values, falls through to here
            // and is treated as a union response.
            default:
                InfoCollectionSecondStepActivity.onUnionResponse(activity, (UnionAddressResponseDto) obj);
                return;
        }
    }
}
