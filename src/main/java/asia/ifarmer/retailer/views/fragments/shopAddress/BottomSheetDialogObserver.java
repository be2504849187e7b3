/*
 * Lets one Observer class serve several LiveData streams of BottomSheetDialogFragment. The branch
 * given to the constructor picks which static handler receives the fragment and the new value, and
 * the value is cast to that handler's parameter type.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

public final class BottomSheetDialogObserver implements Observer {

    public final int branch;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetDialogObserver(BottomSheetDialogFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 is the area load and 1 is search. Any other value goes to onCoverageAreaSaved as ResponseBody.
        switch (branch) {
            case 0:
                BottomSheetDialogFragment.onCoverageAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                BottomSheetDialogFragment.onCoverageAreasSearched(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                // The casts throw ClassCastException if the stream behind a branch emits another
                // type, so branch numbers must match what each observed stream carries.
                BottomSheetDialogFragment.onCoverageAreaSaved(fragment, (ResponseBody) obj);
        }
    }
}
