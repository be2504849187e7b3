package asia.ifarmer.guest.views.fragments.shopAddress;

import android.view.View;

/**
 * Deferred call that passes index and view unchanged to applyBottomSheetState. Kind 0 uses this
 * package's sheet, any other kind the retailer one; both go through the retailer class's method.
 */
public final class BottomSheetLayoutRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final View view;

    public BottomSheetLayoutRunnable(View view, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                asia.ifarmer.retailer.views.fragments.shopAddress.BottomSheetDialogFragment.applyBottomSheetState(index, view);
                return;
            default:
                asia.ifarmer.retailer.views.fragments.shopAddress.BottomSheetDialogFragment.applyBottomSheetState(index, view);
                return;
        }
    }
}
