/*
 * Turns one View.OnClickListener class into many click handlers. Each instance captures a switchId
 * plus three untyped objects: a target screen, a dialog and an extra payload such as a delete
 * event or a view binding. onClick casts them back and forwards them, with the clicked view, to a
 * static handler on the target class. Only the switchId fixes what target, dialog and extra hold,
 * so the code that builds a listener and the matching case must agree on types. The default branch
 * instead opens a YouTube watch link built from a video id.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import asia.ifarmer.retailer.utils.eventbus.DeleteComment;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost;
import asia.ifarmer.retailer.databinding.DialogDateSelectionBinding;
import asia.ifarmer.retailer.databinding.DialogSendSmsBinding;
import asia.ifarmer.retailer.utils.eventbus.DeleteQueryPost;
import asia.ifarmer.retailer.utils.eventbus.community.DeleteQueryComment;
import asia.ifarmer.retailer.views.activities.customer.CustomerProfileActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionDetailsV2Activity;
import asia.ifarmer.retailer.views.fragments.home.transaction.TransactionOnlyFragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.DefaultPlayerUiController;

// Routes clicks that need extra captured arguments to the handler selected by switchId
public final class ArgsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids 0 to 11 go to named handlers, and any other value falls
     * to the YouTube branch.
     */
    public final int switchId;
    /**
     * Usually the screen whose static handler is called; in the default branch it must be a String
     * video id.
     */
    public final Object target;
    /**
     * Typed as Object so the default branch can hold a DefaultPlayerUiController here; every
     * numbered case casts it to Dialog.
     */
    public final Object dialog;
    /**
     * Payload passed through unchanged: a delete event for the community cases, or a dialog
     * binding for the SMS and date-range cases.
     */
    public final Object extra;

    /**
     * Takes switchId first and accepts any Object for the dialog slot, which the default branch
     * needs to store a player controller.
     */
    public ArgsClickListener(int switchId, Object target, Object dialog, Object extra) {
        this.switchId = switchId;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * Same fields with a different parameter order and dialog typed as Dialog; the two signatures
     * differ, so both overloads can coexist.
     */
    public ArgsClickListener(Object target, Object extra, Dialog dialog, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Each cast runs only inside its case, so a wrong type for the given id passes
        // construction and fails with ClassCastException when the view is clicked.
        switch (this.switchId) {
            case 0:
            AllTimelineFragment.onConfirmDelete((AllTimelineFragment) this.target, (Dialog) this.dialog, (DeletePost) this.extra, v);
            break;
            case 1:
            CommunityQueriesFragment.onConfirmDelete((CommunityQueriesFragment) this.target, (Dialog) this.dialog, (DeletePost) this.extra, v);
            break;
            case 2:
            MyTimelineFragment.confirmDeletePost((MyTimelineFragment) this.target, (Dialog) this.dialog, (DeleteSelfPost) this.extra, v);
            break;
            case 3:
            TimelineDetailsFragment.confirmCommentDelete((TimelineDetailsFragment) this.target, (Dialog) this.dialog, (DeleteComment) this.extra, v);
            break;
            case 4:
            // The SMS cases pass extra before dialog, the reverse of the delete cases, to match
            // these handlers' parameter order.
            CustomerProfileActivity.onSendSmsClick((CustomerProfileActivity) this.target, (DialogSendSmsBinding) this.extra, (Dialog) this.dialog, v);
            break;
            case 5:
            TransactionDetailsV2Activity.onSmsConfirmClick((TransactionDetailsV2Activity) this.target, (DialogSendSmsBinding) this.extra, (Dialog) this.dialog, v);
            break;
            case 6:
            // Ids 6 to 10 name the retailer-package classes in full, because they share simple
            // names with the guest-package classes used by ids 0 to 3.
            asia.ifarmer.retailer.views.fragments.home.community.AllTimelineFragment.confirmDeletePost((asia.ifarmer.retailer.views.fragments.home.community.AllTimelineFragment) this.target, (Dialog) this.dialog, (asia.ifarmer.retailer.utils.eventbus.community.DeletePost) this.extra, v);
            break;
            case 7:
            asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment.confirmDeleteQuery((asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment) this.target, (Dialog) this.dialog, (DeleteQueryPost) this.extra, v);
            break;
            case 8:
            asia.ifarmer.retailer.views.fragments.home.community.MyTimelineFragment.onConfirmDeleteClicked((asia.ifarmer.retailer.views.fragments.home.community.MyTimelineFragment) this.target, (Dialog) this.dialog, (asia.ifarmer.retailer.utils.eventbus.community.DeleteSelfPost) this.extra, v);
            break;
            case 9:
            asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment.confirmCommentDelete((asia.ifarmer.retailer.views.fragments.home.community.QueryDetailsFragment) this.target, (Dialog) this.dialog, (DeleteQueryComment) this.extra, v);
            break;
            case 10:
            asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment.confirmCommentDelete((asia.ifarmer.retailer.views.fragments.home.community.TimelineDetailsFragment) this.target, (Dialog) this.dialog, (asia.ifarmer.retailer.utils.eventbus.DeleteComment) this.extra, v);
            break;
            case 11:
            // Like the SMS cases, passes the binding before the dialog.
            TransactionOnlyFragment.confirmDateRange((TransactionOnlyFragment) this.target, (DialogDateSelectionBinding) this.extra, (Dialog) this.dialog, v);
            break;
            // The default branch reuses the fields differently: target is the video id string and
            // dialog is the DefaultPlayerUiController.
            default:
            // Opens the current video in the YouTube app or browser; the controller's public API
            // does not give the seek position, so the link starts at the beginning.
            String videoId = (String) this.target;
            DefaultPlayerUiController playerHolder = (DefaultPlayerUiController) this.dialog;
            // The video id is concatenated into the URL as captured, with no encoding.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v=" + videoId));
            try {
                // The Context used to start the activity comes from the controller's root view.
                playerHolder.getRootView().getContext().startActivity(intent);
            } catch (Exception ex) {
                String message = ex.getMessage();
                Log.e(DefaultPlayerUiController.class.getSimpleName(), (message == null) ? "Can't open url to YouTube" : message);
            }
        }
    }
}
