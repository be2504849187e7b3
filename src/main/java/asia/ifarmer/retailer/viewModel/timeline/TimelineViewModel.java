/*
 * Serves the timeline, content and community query screens through one TimelineRepository created
 * in init. Each request method forwards its arguments unchanged and returns nothing. The caller
 * observes the matching LiveData getter, which returns the repository's own holder, so results,
 * errors and repeated emissions are governed by the repository. Call init before anything else;
 * every method dereferences the repository.
 */
package asia.ifarmer.retailer.viewModel.timeline;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TimelineRepository;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import okhttp3.ResponseBody;

public class TimelineViewModel extends ViewModel {

    /**
     * Package-private and null until init assigns it.
     */
    TimelineRepository repository;

    public void init() {
        repository = new TimelineRepository();
    }


    /**
     * The result is published to getTimelinesLiveData.
     */
    public void getTimelineList() {
        repository.getTimelines();
    }

    public MutableLiveData<TimelineViewListResponseDto> getTimelinesLiveData() {
        return repository.getTimelineViewListResponseDtoMutableLiveData();
    }

    /**
     * page and source are passed as strings, unchanged. Results arrive in
     * getCommunityQueriesLiveData.
     */
    public void getCommunityQueries(String page, String source) {
        repository.getQueries(page, source);
    }

    public MutableLiveData<CommunityQueriesResponseDto> getCommunityQueriesLiveData() {
        return repository.getCommunityQueriesMutableLiveData();
    }

    /**
     * Observe this before calling getContentList, which fills it.
     */
    public MutableLiveData<TimelineContentListResponseDto> getContentListLiveData() {
        return repository.getTimelineContentListResponseDtoMutableLiveData();
    }

    /**
     * page and source are forwarded unchanged. Results arrive in getContentListLiveData.
     */
    public void getContentList(String page, String source) {
        repository.getContentList(page, source);
    }

    /**
     * Receives the details requested by getContentDetails.
     */
    public MutableLiveData<TimelineContentDetailsResponseDto> getContentLiveData() {
        return repository.getTimelineContentDetailsResponseDtoMutableLiveData();
    }

    public void getContentDetails(String id) {
        repository.getContentDetails(id);
    }

    public MutableLiveData<TimelineDetailsResponseDto> getTimelineDetailsLiveData() {
        return repository.getTimelineDetailsResponseDtoMutableLiveData();
    }

    /**
     * id is forwarded as a string. The outcome lands in getTimelineDetailsLiveData.
     */
    public void getTimelineDetails(String id) {
        repository.getTimelineDetails(id);
    }

    public MutableLiveData<CommunityQueriesResponseDto> getSearchQueriesLiveData() {
        return repository.getSearchQueriesMutableLiveData();
    }

    /**
     * Filled by getQueryDetails. It carries the same response type used when adding a query.
     */
    public MutableLiveData<AddCommunityQueryResponseDto> getQueryDetailsLiveData() {
        return repository.getQueryDetailsMutableLiveData();
    }

    public void getQueryDetails(String id) {
        repository.getQueryDetails(id);
    }

    /**
     * Results arrive in getSearchQueriesLiveData. Unlike getCommunityQueries, no source is passed.
     */
    public void searchQueries(String page, String query) {
        repository.searchQueries(page, query);
    }

    /**
     * Holds the response to addQueryComment, typed as the query response.
     */
    public MutableLiveData<AddCommunityQueryResponseDto> addQueryCommentLiveData() {
        return repository.getAddQueryCommentMutableLiveData();
    }

    public void addQueryComment(String queryId, String comment) {
        repository.addQueryComment(queryId, comment);
    }

    /**
     * A raw MutableLiveData, so observers must cast the value themselves. It is filled by
     * updateQueryComment.
     */
    public MutableLiveData updateQueryCommentLiveData() {
        return repository.getUpdateQueryCommentMutableLiveData();
    }

    public void updateQueryComment(String commentId, String comment) {
        repository.updateQueryComment(commentId, comment);
    }

    /**
     * commentId selects the comment. The outcome is the ResponseBody in
     * deleteQueryCommentLiveData.
     */
    public void deleteQueryComment(String commentId) {
        repository.deleteQueryComment(commentId);
    }

    public MutableLiveData<ResponseBody> deleteQueryCommentLiveData() {
        return repository.getDeleteQueryCommentMutableLiveData();
    }

    /**
     * The outcome arrives as a ResponseBody in deleteQueryLiveData.
     */
    public void deleteQuery(String queryId) {
        repository.deleteQuery(queryId);
    }

    public MutableLiveData<ResponseBody> deleteQueryLiveData() {
        return repository.getDeleteQueryMutableLiveData();
    }

    public MutableLiveData<AddCommunityQueryResponseDto> addToQueryLiveData() {
        return repository.getAddToQueryMutableLiveData();
    }

    /**
     * Only a query id is sent. The result appears in addToQueryLiveData.
     */
    public void addToQuery(String queryId) {
        repository.addToQuery(queryId);
    }

    public MutableLiveData<ResponseBody> deletePostLiveData() {
        return repository.getDeletePostMutableLiveData();
    }

    /**
     * The result is published to deletePostLiveData.
     */
    public void deletePost(String id) {
        repository.deletePost(id);
    }

    public MutableLiveData<TimelineContentDetailsResponseDto> addCommentLiveData() {
        return repository.getAddCommentMutableLiveData();
    }

    /**
     * id names the post and s is the comment text. The response arrives in addCommentLiveData.
     */
    public void addComment(String id, String s) {
        repository.addComment(id, s);
    }

    /**
     * A raw type, filled by updateComment.
     */
    public MutableLiveData updateCommentLiveData() {
        return repository.getUpdateCommentMutableLiveData();
    }

    public void updateComment(String commentId, String s) {
        repository.updateComment(commentId, s);
    }

    public MutableLiveData<ResponseBody> deleteCommentLiveData() {
        return repository.getDeleteCommentMutableLiveData();
    }

    /**
     * The result appears as a ResponseBody in deleteCommentLiveData.
     */
    public void deleteComment(String commentId) {
        repository.deleteComment(commentId);
    }

    /**
     * Returns the LiveData that reactOnPost fills. It does not send a reaction itself.
     */
    public MutableLiveData<TimelineContentDetailsResponseDto> getReactOnPost() {
        return repository.getReactionMutableLiveData();
    }

    /**
     * postId and reactionId are forwarded as they are. Any meaning of the reaction id is decided by
     * the repository.
     */
    public void reactOnPost(int postId, int reactionId) {
        repository.reactOnPost(postId, reactionId);
    }

    /**
     * Takes no arguments. The details are read from getRetailerLiveData.
     */
    public void getRetailerDetails() {
        repository.getRetailerDetails();
    }

    public MutableLiveData<RetailerDetailsResponseDto> getRetailerLiveData() {
        return repository.getLiveData();
    }

    /**
     * Returns the repository's create-story LiveData as a raw type. Nothing in this class triggers
     * it.
     */
    public MutableLiveData getDayStoryLiveData() {
        return repository.getCreateDayStoryLiveData();
    }

}
