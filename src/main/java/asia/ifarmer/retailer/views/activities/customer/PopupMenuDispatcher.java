/*
 * Forwards popup menu clicks to the image-source handler of the activity that built the popup,
 * chosen by menuType: 0 for AddCustomerActivity, 1 for ReplacementRequestActivity, 2 for
 * AddPostActivity and any other value for AddQueryActivity.
 */
package asia.ifarmer.retailer.views.activities.customer;

import android.view.MenuItem;
import android.widget.PopupMenu;

import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.activities.replacedOrders.ReplacementRequestActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;

// Routes image picker popup clicks to the handler of the owning activity
public final class PopupMenuDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final int menuType;
    public final ImageActivity activity;

    public PopupMenuDispatcher(final ImageActivity activity, final int menuType) {
        this.menuType = menuType;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {
        // The activity must be of the type that menuType selects; a mismatch makes the cast throw
        // ClassCastException.
        switch (menuType) {
            case 0:
                return AddCustomerActivity.handleImagePickerItem((AddCustomerActivity) activity, item);
            case 1:
                return ReplacementRequestActivity.onImagePickerItemClicked((ReplacementRequestActivity) activity, item);
            case 2:
                return ((AddPostActivity) activity).handleImageSourceSelected(item);
            default:
                return ((AddQueryActivity) activity).onPickerOptionSelected(item);
        }
    }
}
