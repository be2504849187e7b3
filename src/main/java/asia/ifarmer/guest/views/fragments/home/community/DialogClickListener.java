/*
 * Lets one listener class serve many dialog buttons. Each instance holds a single Dialog and a
 * switchId. onClick either forwards the dialog and the clicked view to a static handler on one of
 * four community screens or dismisses the dialog itself. Instances share no state, and the id is
 * read only when a click arrives.
 */
package asia.ifarmer.guest.views.fragments.home.community;

import android.app.Dialog;
import android.view.View;

// Routes dialog button clicks to the handler selected by switchId
public final class DialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; an id outside 0 to 28 is not rejected and falls to the default
     * dismiss.
     */
    public final int switchId;
    /**
     * Every branch acts on this dialog; a null here makes ids 10 and above throw
     * NullPointerException on click.
     */
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int switchId) {
        this.switchId = switchId;
        this.dialog = dialog;
    }

    /**
     * Ids 0 to 9 go to a handler of the named class. The handlers that ids 10 to 28 and any other
     * id stood for each only closed the dialog, so those ids close it here. Renumbering a case
     * means changing every place that constructs this listener with that number.
     */
    @Override
    public final void onClick(View v) {
        // The order within each pair is not uniform: MyTimelineFragment's cancel handler is id 4
        // and its plain one is 5, and TimelineDetailsFragment puts remove before cancel for
        // comments (6, 7) but cancel before remove for posts (8, 9).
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
            // Every case from here on has the same body, so ids 10 and above behave identically.
            case 10:
            this.dialog.dismiss();
            break;
            case 11:
            this.dialog.dismiss();
            break;
            case 12:
            this.dialog.dismiss();
            break;
            case 13:
            this.dialog.dismiss();
            break;
            case 14:
            this.dialog.dismiss();
            break;
            case 15:
            this.dialog.dismiss();
            break;
            case 16:
            this.dialog.dismiss();
            break;
            case 17:
            this.dialog.dismiss();
            break;
            case 18:
            this.dialog.dismiss();
            break;
            case 19:
            this.dialog.dismiss();
            break;
            case 20:
            this.dialog.dismiss();
            break;
            case 21:
            this.dialog.dismiss();
            break;
            case 22:
            this.dialog.dismiss();
            break;
            case 23:
            this.dialog.dismiss();
            break;
            case 24:
            this.dialog.dismiss();
            break;
            case 25:
            this.dialog.dismiss();
            break;
            case 26:
            this.dialog.dismiss();
            break;
            case 27:
            this.dialog.dismiss();
            break;
            case 28:
            this.dialog.dismiss();
            break;
            default:
            this.dialog.dismiss();
        }
    }
}
