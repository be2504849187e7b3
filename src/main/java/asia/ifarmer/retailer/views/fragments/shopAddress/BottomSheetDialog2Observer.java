/*
 * Routes LiveData changes for BottomSheetDialogFragment2 to one of its static handlers, picked by
 * a branch number fixed when the observer is built. One class can therefore serve several observed
 * streams. Each call passes the stored fragment and the changed value cast to the type that
 * handler takes.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

public final class BottomSheetDialog2Observer implements Observer {

    public final int branch;
    public final BottomSheetDialogFragment2 fragment;

    public BottomSheetDialog2Observer(BottomSheetDialogFragment2 fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // 0 is the area load and 1 is search results. Any other value goes to onLocationResponse
        // as ResponseBody.
        switch (branch) {
            case 0:
                BottomSheetDialogFragment2.onCoverageAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                BottomSheetDialogFragment2.onSearchResultsLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                // A value that is not a ResponseBody here, or not a CoverageAreaNamesResponseDto
                // in the cases above, throws ClassCastException.
                BottomSheetDialogFragment2.onLocationResponse(fragment, (ResponseBody) obj);
        }
    }
}
