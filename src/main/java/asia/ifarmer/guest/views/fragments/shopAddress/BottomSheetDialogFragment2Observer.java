package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;

import okhttp3.ResponseBody;

/**
 * Routes one of three streams by kind. 0 and 1 carry CoverageAreaNamesResponseDto from the guest
 * model package, and any other kind carries ResponseBody.
 */
public final class BottomSheetDialogFragment2Observer implements Observer {
    public final int kind;
    public final BottomSheetDialogFragment2 fragment;

    public BottomSheetDialogFragment2Observer(BottomSheetDialogFragment2 bottomSheetDialogFragment2, int kind) {
        this.kind = kind;
        this.fragment = bottomSheetDialogFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        BottomSheetDialogFragment2 bottomSheetDialogFragment2 = this.fragment;
        switch (kind) {
            case 0:
                BottomSheetDialogFragment2.onCoverageAreasLoaded(bottomSheetDialogFragment2, (CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                BottomSheetDialogFragment2.onCoverageAreasSearched(bottomSheetDialogFragment2, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                BottomSheetDialogFragment2.onCoverageAreaSet(bottomSheetDialogFragment2, (ResponseBody) obj);
                return;
        }
    }
}
