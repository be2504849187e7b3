package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;

import okhttp3.ResponseBody;

/**
 * Observer shared by four LiveData streams; the construction index picks the handler.
 */
public final class QueryDetailsObserver implements Observer<Object> {
    public final int switching_field;
    public final QueryDetailsFragment fragment;

    public QueryDetailsObserver(QueryDetailsFragment queryDetailsFragment, int i) {
        this.switching_field = i;
        this.fragment = queryDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int switchingField = this.switching_field;
        QueryDetailsFragment queryDetailsFragment = this.fragment;
        // Indexes 0 and 1 both cast to AddCommunityQueryResponseDto, and 2 and default both cast
        // to ResponseBody. A swapped index within a pair still casts but runs the wrong handler.
        switch (switchingField) {
            case 0:
                QueryDetailsFragment.onQueryDetailsLoaded(queryDetailsFragment, (AddCommunityQueryResponseDto) obj);
                return;
            case 1:
                QueryDetailsFragment.onCommentAdded(queryDetailsFragment, (AddCommunityQueryResponseDto) obj);
                return;
            case 2:
                QueryDetailsFragment.onDeleteCommentResponse(queryDetailsFragment, (ResponseBody) obj);
                return;
            default:
                QueryDetailsFragment.onDeleteQueryResponse(queryDetailsFragment, (ResponseBody) obj);
                return;
        }
    }
}
