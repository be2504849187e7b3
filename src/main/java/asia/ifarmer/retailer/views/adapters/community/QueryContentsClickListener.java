/*
 * Routes taps on a QueryContentsRVAdapter row to the want-to-know, details or more handler, chosen
 * by the type code set at construction, passing the adapter, the stored position and the view.
 */
package asia.ifarmer.retailer.views.adapters.community;

import android.view.View;

public final class QueryContentsClickListener implements View.OnClickListener {
    public final QueryContentsRVAdapter adapter;
    public final int position;
    public final int type;

    public QueryContentsClickListener(QueryContentsRVAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                QueryContentsRVAdapter.onWantToKnowClick(adapter, position, view);
                return;
            case 1:
                QueryContentsRVAdapter.openQueryDetails(adapter, position, view);
                return;
            // Any type other than 0 or 1 goes to the more handler.
            default:
                QueryContentsRVAdapter.onMoreClick(adapter, position, view);
                return;
        }
    }
}
