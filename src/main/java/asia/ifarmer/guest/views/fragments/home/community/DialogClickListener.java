package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.view.View;

import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;
import asia.ifarmer.retailer.views.activities.demandRequest.OrderedProductV2Activity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;
import asia.ifarmer.retailer.views.adapters.orderHistory.OrderedProductAdapter;
import asia.ifarmer.retailer.views.fragments.home.transaction.TransactionOnlyFragment;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.signIn.LogInFragment;

// Routes dialog button clicks to the handler selected by switchId
public final class DialogClickListener implements View.OnClickListener {
    public final int switchId;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int switchId) {
        this.switchId = switchId;
        this.dialog = dialog;
    }

    /**
     * Each id maps to exactly one static handler. Ids 0 to 28 are listed, and any other id falls
     * through to LogInFragment.dismissDialog. Renumbering a case means changing every place that
     * constructs this listener with that number.
     */
    @Override
    public final void onClick(View v) {
        switch (this.switchId) {
            case 0:
            AllTimelineFragment.dismissDeleteDialog(this.dialog, v);
            break;
            case 1:
            AllTimelineFragment.dismissDeleteDialogOnCancel(this.dialog, v);
            break;
            case 2:
            CommunityQueriesFragment.dismissDeleteDialog(this.dialog, v);
            break;
            case 3:
            CommunityQueriesFragment.dismissDeleteDialogOnCancel(this.dialog, v);
            break;
            case 4:
            MyTimelineFragment.dismissDialogOnCancel(this.dialog, v);
            break;
            case 5:
            MyTimelineFragment.dismissDialog(this.dialog, v);
            break;
            case 6:
            TimelineDetailsFragment.dismissCommentDialogOnRemove(this.dialog, v);
            break;
            case 7:
            TimelineDetailsFragment.dismissCommentDialogOnCancel(this.dialog, v);
            break;
            case 8:
            TimelineDetailsFragment.dismissPostDialogOnCancel(this.dialog, v);
            break;
            case 9:
            TimelineDetailsFragment.dismissPostDialogOnRemove(this.dialog, v);
            break;
            case 10:
            CustomerProfileActivity.dismissDialog(this.dialog, v);
            break;
            case 11:
            OrderedProductV2Activity.dismissDialog(this.dialog, v);
            break;
            case 12:
            TransactionDetailsV2Activity.onSmsCancelClick(this.dialog, v);
            break;
            case 13:
            OrderedProductAdapter.dismissDialog(this.dialog, v);
            break;
            case 14:
            // Fully qualified because a class with the same simple name exists in this package.
            // From here through case 27 the retailer-package handlers are meant, not the guest
            // ones with similar names.
            asia.ifarmer.retailer.views.fragments.home.community.AllTimelineFragment.dismissCancelDialog(this.dialog, v);
            break;
            case 15:
            asia.ifarmer.retailer.views.fragments.home.community.AllTimelineFragment.dismissDialog(this.dialog, v);
            break;
            case 16:
            asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment.dismissDialogOnCancel(this.dialog, v);
            break;
            case 17:
            asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment.dismissDialog(this.dialog, v);
            break;
            case 18:
            asia.ifarmer.retailer.views.fragments.home.community.MyTimelineFragment.onCancelDeleteClicked(this.dialog, v);
            break;
            case 19:
            asia.ifarmer.retailer.views.fragments.home.community.MyTimelineFragment.onNotNowClicked(this.dialog, v);
            break;
            case 20:
            asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment.dismissCommentDialog(this.dialog, v);
            break;
            case 21:
            asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment.dismissCommentDeleteDialog(this.dialog, v);
            break;
            case 22:
            asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment.dismissDeleteDialog(this.dialog, v);
            break;
            case 23:
            asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment.cancelDeleteQueryDialog(this.dialog, v);
            break;
            case 24:
            asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.dismissCommentDeleteDialog(this.dialog, v);
            break;
            case 25:
            asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.dismissCommentDeleteCancel(this.dialog, v);
            break;
            case 26:
            asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.dismissDeleteDialog(this.dialog, v);
            break;
            case 27:
            asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.dismissDeleteDialogOnCancel(this.dialog, v);
            break;
            case 28:
            TransactionOnlyFragment.dismissDialog(this.dialog, v);
            break;
            default:
            LogInFragment.dismissDialog(this.dialog, v);
        }
    }
}
