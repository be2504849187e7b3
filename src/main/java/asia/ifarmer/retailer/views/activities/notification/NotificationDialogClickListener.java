/*
 * Gives each button of the new-transaction dialog built by NotificationListActivity a listener
 * bound to that activity and dialog. Kind 0 goes through dismissAndOpenCamera and any other kind
 * through dismissAndOpenTypeInfo, and both dismiss the dialog before starting the next activity.
 */
package asia.ifarmer.retailer.views.activities.notification;

import android.app.Dialog;
import android.view.View;

// Routes a dialog click to the NotificationListActivity handler selected by kind
public final class NotificationDialogClickListener implements View.OnClickListener
{
    public final int kind;
    public final NotificationListActivity activity;
    /**
     * The dialog this listener's button lives in, passed on so the handler can dismiss it.
     */
    public final Dialog dialog;

    public NotificationDialogClickListener(NotificationListActivity activity, Dialog dialog, int kind)
    {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind) {
            case 0:
                NotificationListActivity.dismissAndOpenCamera(activity, dialog, view);
                return;
            default:
                NotificationListActivity.dismissAndOpenTypeInfo(activity, dialog, view);
                return;
        }
    }
}
