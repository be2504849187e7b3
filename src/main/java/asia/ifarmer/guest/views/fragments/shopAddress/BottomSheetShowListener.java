/*
 * Runs setup when a bottom sheet dialog is shown. The kind picks either this package's sheet
 * fragment or the retailer package's one.
 */
package asia.ifarmer.guest.views.fragments.shopAddress;

import android.content.DialogInterface;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Kind 0 casts the stored fragment to this package's sheet type and the dialog to
        // BottomSheetDialog, then passes -1 to setupRatio. Any other kind casts the fragment to
        // the retailer type, so a mismatched pairing throws ClassCastException.
        switch (kind) {
            case 0:
                ((BottomSheetDialogFragment) fragment).setupRatio((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface, -1);
                return;
            default:
                asia.ifarmer.retailer.views.fragments.shopAddress.BottomSheetDialogFragment.onDialogShown((asia.ifarmer.retailer.views.fragments.shopAddress.BottomSheetDialogFragment) fragment, dialogInterface);
                return;
        }
    }
}
