/*
 * Passes three LiveData streams to static handlers of this package's sheet fragment, giving the
 * stored fragment to each as its first argument.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

/**
 * Routes one of three streams by kind. 0 and 1 carry CoverageAreaNamesResponseDto, and any other
 * kind carries ResponseBody. A mismatched value throws ClassCastException.
 */
public final class BottomSheetDialogObserver implements Observer {
    public final int kind;
    public final BottomSheetDialogFragment fragment;

    public BottomSheetDialogObserver(BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The kind must match the LiveData this observer is attached to. An unexpected kind such
        // as 5 falls to the default branch, which casts the value to ResponseBody.
        switch (kind) {
            case 0:
                BottomSheetDialogFragment.onCoverageAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                BottomSheetDialogFragment.addCoverageAreaPage(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                BottomSheetDialogFragment.onCoverageAreaSet(fragment, (ResponseBody) obj);
                return;
        }
    }
}
