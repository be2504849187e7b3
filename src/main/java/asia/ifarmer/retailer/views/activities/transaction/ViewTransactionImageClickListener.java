/*
 * Routes clicks for ViewTransactionImageActivity to its static handlers by the selector fixed at
 * construction, and passes each one the activity and the clicked view.
 */
package asia.ifarmer.retailer.views.activities.transaction;

import android.view.View;

public final class ViewTransactionImageClickListener implements View.OnClickListener {
    public final int selector;
    public final ViewTransactionImageActivity activity;

    public ViewTransactionImageClickListener(ViewTransactionImageActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onNavigationClick and 1 calls onAddPictureClick; every other value, not only 2,
        // reaches onSaveClick.
        switch (this.selector) {
            case 0:
                ViewTransactionImageActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                ViewTransactionImageActivity.onAddPictureClick(this.activity, view);
                return;
            default:
                ViewTransactionImageActivity.onSaveClick(this.activity, view);
                return;
        }
    }
}
