/*
 * Pairs a HomeActivity with a Dialog so a button inside that dialog can hand both to a static
 * HomeActivity method. Kind 0 goes to openTransactionCamera, and every other kind goes to
 * openTransactionTypeInfo.
 */
package asia.ifarmer.retailer.views.activities.home;

import android.app.Dialog;
import android.view.View;

// Routes a dialog click to the HomeActivity handler selected by kind
public final class HomeDialogClickListener implements View.OnClickListener
{
    public final int kind;
    public final HomeActivity activity;
    /**
     * Kept so the handler receives the very dialog this listener was attached in.
     */
    public final Dialog dialog;

    public HomeDialogClickListener(HomeActivity activity, Dialog dialog, int kind)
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
                HomeActivity.openTransactionCamera(activity, dialog, view);
                return;
            default:
                HomeActivity.openTransactionTypeInfo(activity, dialog, view);
                return;
        }
    }
}
