/*
 * Lets one listener class serve four buttons of TransactionCameraActivity: the selector fixed at
 * construction picks which static handler receives the activity and the clicked view.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class TransactionCameraClickListener implements View.OnClickListener {
    public final int selector;
    public final TransactionCameraActivity activity;

    public TransactionCameraClickListener(TransactionCameraActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0, 1 and 2 map to onBackClick, onRetryClick and onOkClick; any value outside
        // them, such as 3 or -1, falls through to onGalleryClick.
        switch (this.selector) {
            case 0:
                TransactionCameraActivity.onBackClick(this.activity, view);
                return;
            case 1:
                TransactionCameraActivity.onRetryClick(this.activity, view);
                return;
            case 2:
                TransactionCameraActivity.onOkClick(this.activity, view);
                return;
            default:
                TransactionCameraActivity.onGalleryClick(this.activity, view);
                return;
        }
    }
}
