/*
 * Routes clicks in the query details screen to the fragment's static handlers. The action chosen
 * at construction picks the post menu, comment submission, image list or image click, and the
 * clicked view is passed through.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

public final class QueryDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final QueryDetailsFragment fragment;

    public QueryDetailsClickListener(QueryDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The default branch catches 3 and every other number, so any unlisted action performs the
        // image click.
        switch (action) {
            case 0:
                QueryDetailsFragment.showPostMenu(fragment, view);
                return;
            case 1:
                QueryDetailsFragment.submitComment(fragment, view);
                return;
            case 2:
                QueryDetailsFragment.showImageList(fragment, view);
                return;
            default:
                QueryDetailsFragment.performImageClick(fragment, view);
                return;
        }
    }
}
