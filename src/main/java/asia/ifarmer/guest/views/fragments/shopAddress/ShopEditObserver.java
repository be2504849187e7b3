/*
 * Connects the edit sheet's two coverage-area streams to its static handlers: kind 0 for the
 * initial list and any other kind for search results.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

public final class ShopEditObserver implements Observer {
    public final int kind;
    public final ShopEditFromProfileBottomFragment fragment;

    public ShopEditObserver(ShopEditFromProfileBottomFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both branches cast to the same type, so a swapped kind does not fail at runtime. It only
        // changes whether the shop's current area is marked as selected.
        switch (kind) {
            case 0:
                ShopEditFromProfileBottomFragment.onShopCoverageAreasLoaded(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                ShopEditFromProfileBottomFragment.onCoverageAreasSearched(fragment, (CoverageAreaNamesResponseDto) obj);
                return;
        }
    }
}
