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

    public BottomSheetDialogFragment2Observer(BottomSheetDialogFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                fragment.handleLoadedAreas((CoverageAreaNamesResponseDto) obj);
                return;
            case 1:
                fragment.handleSearchedAreas((CoverageAreaNamesResponseDto) obj);
                return;
            default:
                fragment.handleAreaSet((ResponseBody) obj);
                return;
        }
    }
}
