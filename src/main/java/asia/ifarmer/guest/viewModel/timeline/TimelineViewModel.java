/*
 * Front for the timeline and community screens. Each request method forwards its arguments
 * unchanged to a TimelineRepository, and a paired getter returns the repository holder where the
 * outcome is published. The content part covers listing, details, posts and comments; the
 * community part covers timelines, their details, queries and query details. Request methods
 * return nothing, so callers observe a holder and then trigger the call. The repository is created
 * in init(), and every other method throws a NullPointerException until that has run.
 */
package asia.ifarmer.guest.viewModel.timeline;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.repositories.TimelineRepository;
import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import okhttp3.ResponseBody;

public class TimelineViewModel extends ViewModel {

    TimelineRepository repository;

    public void init(){
        repository = new TimelineRepository();
    }

    public void getRetailerDetails(){
        repository.getRetailerDetails();
    }

    /**
     * Retailer details are read from the repository's general getLiveData() holder, not from a
     * dedicated one.
     */
    public MutableLiveData getRetailerLiveData(){
        return repository.getLiveData();
    }


    //    get content list
    public void getContentList(String page, String source){
        // page and source are strings passed through unchanged, so the caller is responsible
        // for their format.
        repository.getContentList(page, source);
    }

    /**
     * Raw holder, so observers cast the content list value themselves.
     */
    public MutableLiveData getContentListLiveData(){
        return repository.getTimelineContentListResponseDtoMutableLiveData();
    }


    //    get content details
    public void getContentDetails(String contentId){
        repository.getContentDetails(contentId);
    }

    public MutableLiveData<TimelineContentDetailsResponseDto> getContentLiveData(){
        return repository.getTimelineContentDetailsResponseDtoMutableLiveData();
    }

    public void addComment(String contentId, String comment){
        repository.addComment(contentId,comment);
    }

    /**
     * Shares the TimelineContentDetailsResponseDto type with getContentLiveData() but is a
     * separate holder, so observing content details does not deliver comment results.
     */
    public MutableLiveData<TimelineContentDetailsResponseDto> addCommentLiveData(){
        return repository.getAddCommentMutableLiveData();
    }

    public void deletePost(String postId){
        repository.deletePost(postId);
    }

    /**
     * Post and comment deletions each report a raw ResponseBody on their own holder.
     */
    public MutableLiveData<ResponseBody> deletePostLiveData(){
        return repository.getDeletePostMutableLiveData();
    }

    /**
     * Takes a comment id, not a content id; its result holder is untyped.
     */
    public void updateComment(String commentId, String comment){
        repository.updateComment(commentId,comment);
    }

    public MutableLiveData updateCommentLiveData(){
        return repository.getUpdateCommentMutableLiveData();
    }

    public void deleteComment(String commentId){
        repository.deleteComment(commentId);
    }

    public MutableLiveData<ResponseBody> deleteCommentLiveData(){
        return repository.getDeleteCommentMutableLiveData();
    }


    // community
//---------------------------------------------------------------------------------------------------------------------------------------
    //api call to get timeline list
    public void getTimelineList(){
        // The repository method is named getTimelines, not getTimelineList; results go to the
        // timeline view list holder.
        repository.getTimelines();
    }
    public MutableLiveData getTimelinesLiveData(){
        return repository.getTimelineViewListResponseDtoMutableLiveData();
    }

    //api call to get timeline details
    public void getTimelineDetails(String id){
        repository.getTimelineDetails(id);
    }
    public MutableLiveData getTimelineDetailsLiveData(){
        return repository.getTimelineDetailsResponseDtoMutableLiveData();
    }

    // get community queries
    public void getCommunityQueries(String page, String source){
        // Same page and source string pair as getContentList, but the results go to the
        // community queries holder.
        repository.getQueries(page, source);
    }
    public MutableLiveData getCommunityQueriesLiveData(){
        return repository.getCommunityQueriesMutableLiveData();
    }

    // get query details
    public void getQueryDetails(String id){
        repository.getQueryDetails(id);
    }
    /**
     * Unlike the other community holders, query details are typed, as
     * AddCommunityQueryResponseDto.
     */
    public MutableLiveData<AddCommunityQueryResponseDto> getQueryDetailsLiveData(){
        return repository.getQueryDetailsMutableLiveData();
    }

}
