/*
 * Each value delivered to onChanged is cast to one of four address DTO types and passed, together
 * with the stored fragment, to a static handler on InfoCollectionSecondStepFragment. Both fields
 * are final and set once, so one instance always dispatches to the same handler.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.DistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.DivisionAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.SubDistrictAddressResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UnionAddressResponseDto;

// Forwards address updates to the fragment; the index selects the address level.
public final class AddressObserver implements Observer {
    public final int index;
    public final InfoCollectionSecondStepFragment fragment;

    /**
     * Index 0 means division, 1 district and 2 sub-district; any other value, such as 3 or -1,
     * falls through to union.
     */
    public AddressObserver(InfoCollectionSecondStepFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The delivered value must be of the DTO type that matches this index, or the cast throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                InfoCollectionSecondStepFragment.onDivisionAddressLoaded(fragment, (DivisionAddressResponseDto) obj);
                return;
            case 1:
                InfoCollectionSecondStepFragment.onDistrictAddressLoaded(fragment, (DistrictAddressResponseDto) obj);
                return;
            case 2:
                InfoCollectionSecondStepFragment.onSubDistrictAddressLoaded(fragment, (SubDistrictAddressResponseDto) obj);
                return;
            default:
                InfoCollectionSecondStepFragment.onUnionAddressLoaded(fragment, (UnionAddressResponseDto) obj);
                return;
        }
    }
}
