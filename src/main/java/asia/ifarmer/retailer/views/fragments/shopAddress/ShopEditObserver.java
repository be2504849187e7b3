/*
 * Forwards LiveData values to ShopEditFromProfileBottomFragment, choosing the handler by the
 * branch fixed at construction.
 */
package asia.ifarmer.retailer.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class ShopEditObserver implements Observer {

    public final int branch;
    public final ShopEditFromProfileBottomFragment fragment;

    public ShopEditObserver(ShopEditFromProfileBottomFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Branch 0 goes to onCoverageAreasLoaded and every other number to
        // onCoverageAreasSearched. Both cast to CoverageAreaNamesResponseDto, so any other value
        // type throws ClassCastException.
        switch (branch) {
            case 0:
                ShopEditFromProfileBottomFragment.onCoverageAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                ShopEditFromProfileBottomFragment.onCoverageAreasSearched(fragment, (CoverageAreaNamesResponseDto) obj);
        }
    }
}
