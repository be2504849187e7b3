package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

/**
 * Click listener shared by four views of the query screen. The index set at construction chooses
 * the action.
 */
public final class QueryDetailsClickListener implements View.OnClickListener {
    public final int switching_field;
    public final QueryDetailsFragment fragment;

    public QueryDetailsClickListener(QueryDetailsFragment queryDetailsFragment, int i) {
        this.switching_field = i;
        this.fragment = queryDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int switchingField = this.switching_field;
        QueryDetailsFragment queryDetailsFragment = this.fragment;
        // Indexes 0 to 2 are fixed; any other value runs the image click.
        switch (switchingField) {
            case 0:
                QueryDetailsFragment.showPostMenu(queryDetailsFragment, view);
                return;
            case 1:
                QueryDetailsFragment.submitComment(queryDetailsFragment, view);
                return;
            case 2:
                QueryDetailsFragment.showImageList(queryDetailsFragment, view);
                return;
            default:
                QueryDetailsFragment.performImageClick(queryDetailsFragment, view);
                return;
        }
    }
}
