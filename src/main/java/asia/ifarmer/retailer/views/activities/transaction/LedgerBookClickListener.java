/*
 * Routes a click inside a LedgerBookActivity dialog to one of two static handlers on that
 * activity. The handler is picked by the selector fixed at construction, and each one gets the
 * activity, the dialog and the clicked view.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.app.Dialog;
import android.view.View;

public final class LedgerBookClickListener implements View.OnClickListener {
    public final int selector;
    public final LedgerBookActivity activity;
    public final Dialog dialog;

    public LedgerBookClickListener(LedgerBookActivity activity, Dialog dialog, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so every other selector value, negative ones included, reaches
        // openTypeInfoFromDialog.
        switch (this.selector) {
            case 0:
                LedgerBookActivity.openCameraFromDialog(this.activity, this.dialog, view);
                return;
            default:
                LedgerBookActivity.openTypeInfoFromDialog(this.activity, this.dialog, view);
                return;
        }
    }
}
