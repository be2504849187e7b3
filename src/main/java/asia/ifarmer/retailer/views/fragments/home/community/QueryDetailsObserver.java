package asia.ifarmer.retailer.views.fragments.home.community;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;

import okhttp3.ResponseBody;

/**
 * Observer shared by four LiveData streams; the construction index picks the handler.
 */
public final class QueryDetailsObserver implements Observer<Object> {
    public final int action;
    public final QueryDetailsFragment fragment;

    public QueryDetailsObserver(QueryDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Indexes 0 and 1 both cast to AddCommunityQueryResponseDto, and 2 and default both cast
        // to ResponseBody. A swapped index within a pair still casts but runs the wrong handler.
        switch (action) {
            case 0:
                QueryDetailsFragment.onQueryDetailsLoaded(fragment, (AddCommunityQueryResponseDto) obj);
                return;
            case 1:
                QueryDetailsFragment.onCommentAdded(fragment, (AddCommunityQueryResponseDto) obj);
                return;
            case 2:
                QueryDetailsFragment.onDeleteCommentResponse(fragment, (ResponseBody) obj);
                return;
            default:
                QueryDetailsFragment.onDeleteQueryResponse(fragment, (ResponseBody) obj);
                return;
        }
    }
}
