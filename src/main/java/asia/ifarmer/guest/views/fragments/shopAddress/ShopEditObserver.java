package asia.ifarmer.guest.views.fragments.shopAddress;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;

/**
 * Routes the two coverage-area streams of ShopEditFromProfileBottomFragment. Kind 0 means loaded
 * and any other kind means searched. Both expect CoverageAreaNamesResponseDto.
 */
public final class ShopEditObserver implements Observer {
    public final int kind;
    public final ShopEditFromProfileBottomFragment fragment;

    public ShopEditObserver(ShopEditFromProfileBottomFragment shopEditFromProfileBottomFragment, int kind) {
        this.kind = kind;
        this.fragment = shopEditFromProfileBottomFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        ShopEditFromProfileBottomFragment shopEditFromProfileBottomFragment = this.fragment;
        switch (kind) {
            case 0:
                ShopEditFromProfileBottomFragment.onShopCoverageAreasLoaded(shopEditFromProfileBottomFragment, (CoverageAreaNamesResponseDto) obj);
                return;
            default:
                ShopEditFromProfileBottomFragment.onCoverageAreasSearched(shopEditFromProfileBottomFragment, (CoverageAreaNamesResponseDto) obj);
                return;
        }
    }
}
