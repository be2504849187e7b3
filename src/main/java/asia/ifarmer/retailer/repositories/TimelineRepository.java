/*
 * Wraps the remote timeline API for an Android screen layer: posts and their comments, reactions
 * and day stories, community queries and their comments, query search, and the retailer's own
 * details. Each action method enqueues one asynchronous request on the shared service and
 * publishes the outcome into a MutableLiveData set aside for that action, which callers reach
 * through the matching getter. A network failure publishes null; any HTTP response is handed to
 * Constants.sendResponse together with the expected body class. Callers should observe the
 * getter's holder before triggering the action, and they must treat null as a failed request.
 * Query search additionally tracks its latest call, so only the newest search can publish.
 */
package asia.ifarmer.retailer.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single instance keeps one result holder per operation, so every screen sharing an instance
 * sees the results of all calls made on it.
 */
public class TimelineRepository {
    /**
     * Built once when the repository is constructed, from the Retrofit-style client returned by
     * Constants.getApiService(). Every request method below goes through this one proxy.
     */
    private TimelineApiService service = Constants.getApiService().create(TimelineApiService.class);
    /**
     * Each holder keeps only the latest value. Starting the same operation again overwrites it,
     * and because LiveData replays its current value to new observers, an observer attached later
     * first receives the previous run's result.
     */
    private MutableLiveData<TimelineViewListResponseDto> timelineViewListResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineDetailsResponseDto> timelineDetailsResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentListResponseDto> timelineContentListResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> timelineContentDetailsResponseDtoMutableLiveData = new MutableLiveData<>();
    /**
     * The post, comment, reaction and story actions share one response type but have separate
     * holders. This way, an observer waiting for, say, an added comment is not fired by a post
     * update.
     */
    private MutableLiveData<TimelineContentDetailsResponseDto> addPostMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> updatePostMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> addCommentMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> updateCommentMutableLiveData = new MutableLiveData<>();
    /**
     * Delete operations keep the raw ResponseBody instead of a parsed DTO, so observers only learn
     * whether a non-null value arrived.
     */
    private MutableLiveData<okhttp3.ResponseBody> deletePostMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<okhttp3.ResponseBody> deleteCommentMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<CommunityQueriesResponseDto> communityQueriesMutableLiveData = new MutableLiveData<>();
    /**
     * The query create, update, add-to, details and comment actions all publish the same
     * AddCommunityQueryResponseDto type, each into its own holder.
     */
    private MutableLiveData<AddCommunityQueryResponseDto> addQueryResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AddCommunityQueryResponseDto> updateQueryResponseDtoMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<okhttp3.ResponseBody> deleteQueryMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AddCommunityQueryResponseDto> addToQueryMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AddCommunityQueryResponseDto> queryDetailsMutableLiveData= new MutableLiveData<>();
    private MutableLiveData<AddCommunityQueryResponseDto> addQueryCommentMutableLiveData= new MutableLiveData<>();
    private MutableLiveData<AddCommunityQueryResponseDto> updateQueryCommentMutableLiveData= new MutableLiveData<>();
    private MutableLiveData<okhttp3.ResponseBody> deleteQueryCommentMutableLiveData= new MutableLiveData<>();
    /**
     * Kept apart from communityQueriesMutableLiveData so that search pages and the plain query
     * feed never overwrite each other.
     */
    private MutableLiveData<CommunityQueriesResponseDto> searchQueriesMutableLiveData = new MutableLiveData<>();
    /**
     * The latest query search. Replies to earlier ones are dropped, so an older text's results are
     * not appended to the newer text's.
     */
    private Call<CommunityQueriesResponseDto> searchQueriesCall;
    /**
     * Holds the retailer details fetched by getRetailerDetails. It is reached through getLiveData,
     * not through a name matching the operation.
     */
    private MutableLiveData<RetailerDetailsResponseDto> liveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> reactionMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TimelineContentDetailsResponseDto> createDayStoryLiveData = new MutableLiveData<>();

    /**
     * Sends the comment text for the given post id. The updated content details, or null on
     * failure, arrive in addCommentMutableLiveData.
     */
    public void addComment(String postId, String text) {
        service.commentOnPost(postId, text).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                // setValue must run on the main thread, so this and every other callback here
                // depends on the callbacks being delivered there.
                addCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                // The response is forwarded with its DTO class, so unsuccessful HTTP codes are
                // handled by Constants.sendResponse rather than by onFailure. onFailure only
                // covers transport errors.
                Constants.sendResponse(addCommentMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * Creates a post from form fields passed as a string map. The map is sent as given, so the
     * callers choose the keys the endpoint expects.
     */
    public void addPost(HashMap<String,String> map) {
        service.createPost(map).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                // Only the failure message is logged, under the generic "TAG" tag, before null is
                // published.
                Log.e("TAG", "onResponse: "+t.getMessage() );
                addPostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(addPostMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * Creates a community query from a field map. The result or null goes to
     * addQueryResponseDtoMutableLiveData, read through getAddQueryResponseDtoMutableLiveData.
     */
    public void addQuery(HashMap<String,String> map) {
        service.createQuery(map).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: "+t.getMessage() );
                addQueryResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(addQueryResponseDtoMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }
        });
    }

    /**
     * Comments on a community query, not on a post. The reply type is therefore
     * AddCommunityQueryResponseDto, unlike addComment.
     */
    public void addQueryComment(String queryId, String text) {
        service.commentOnQuery(queryId, text).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                addQueryCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(addQueryCommentMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }
        });
    }

    /**
     * Calls addToQueryContent with only the query id. The result lands in
     * addToQueryMutableLiveData.
     */
    public void addToQuery(String queryId) {
        service.addToQueryContent(queryId).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: "+t.getMessage() );
                addToQueryMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(addToQueryMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }
        });
    }

    /**
     * Posts a day story from a field map and publishes the returned content details, or null,
     * through getCreateDayStoryLiveData.
     */
    public void createDayStory(HashMap<String,String> map) {
        service.createDayStory(map).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: "+t.getMessage() );
                createDayStoryLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(createDayStoryLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * Deletes a post comment by id. Observers receive the raw body, or null when the request could
     * not be sent or completed.
     */
    public void deleteComment(String commentId) {
        service.deleteComment(commentId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deleteCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // ResponseBody.class is passed so that Constants.sendResponse can handle the body
                // without parsing it into a DTO.
                Constants.sendResponse(deleteCommentMutableLiveData,response,ResponseBody.class);
            }
        });
    }

    /**
     * Deletes a post by id and publishes the raw response to deletePostMutableLiveData.
     */
    public void deletePost(String postId) {
        service.deletePost(postId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deletePostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(deletePostMutableLiveData,response,ResponseBody.class);
            }
        });
    }

    /**
     * Deletes a community query by id. The result goes to deleteQueryMutableLiveData, separate
     * from the holder for deleting query comments.
     */
    public void deleteQuery(String queryId) {
        service.deleteQuery(queryId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deleteQueryMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(deleteQueryMutableLiveData,response,ResponseBody.class);
            }
        });
    }

    /**
     * Deletes a comment on a community query. It uses its own endpoint and holder, distinct from
     * deleteComment for post comments.
     */
    public void deleteQueryComment(String commentId) {
        service.deleteQueryComment(commentId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deleteQueryCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(deleteQueryCommentMutableLiveData,response,ResponseBody.class);
            }
        });
    }

    /**
     * Like every getter here, this returns a raw MutableLiveData, so callers cast or observe
     * without a checked element type. The holder is returned directly, not copied.
     */
    public MutableLiveData getAddCommentMutableLiveData() {
        return addCommentMutableLiveData;
    }

    public MutableLiveData getAddPostMutableLiveData() {
        return addPostMutableLiveData;
    }

    public MutableLiveData getAddQueryCommentMutableLiveData() {
        return addQueryCommentMutableLiveData;
    }

    public MutableLiveData getAddQueryResponseDtoMutableLiveData() {
        return addQueryResponseDtoMutableLiveData;
    }

    public MutableLiveData getAddToQueryMutableLiveData() {
        return addToQueryMutableLiveData;
    }

    public MutableLiveData getCommunityQueriesMutableLiveData() {
        return communityQueriesMutableLiveData;
    }

    /**
     * Fetches one content item's details by id into
     * timelineContentDetailsResponseDtoMutableLiveData.
     */
    public void getContentDetails(String contentId) {
        service.getContentDetails(contentId).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                // The body is serialized with Gson for the log. When an error response has no
                // body, this logs the text "null" and continues.
                Log.e("TAG", "onResponse: working "+new Gson().toJson(response.body()));
                Constants.sendResponse(timelineContentDetailsResponseDtoMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }

            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: working "+t.getMessage());
                timelineContentDetailsResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    /**
     * Requests one page of timeline content for the given source. Each page replaces the previous
     * value, so any accumulation across pages must happen in the observer.
     */
    public void getContentList(String page, String source) {
        service.getTimeLineContentList(page,source).enqueue(new Callback<TimelineContentListResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentListResponseDto> call, Throwable t) {
                timelineContentListResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentListResponseDto> call, Response<TimelineContentListResponseDto> response) {
                Constants.sendResponse(timelineContentListResponseDtoMutableLiveData,response,TimelineContentListResponseDto.class);
            }
        });
    }

    public MutableLiveData getCreateDayStoryLiveData() {
        return createDayStoryLiveData;
    }

    public MutableLiveData getDeleteCommentMutableLiveData() {
        return deleteCommentMutableLiveData;
    }

    public MutableLiveData getDeletePostMutableLiveData() {
        return deletePostMutableLiveData;
    }

    public MutableLiveData getDeleteQueryCommentMutableLiveData() {
        return deleteQueryCommentMutableLiveData;
    }

    public MutableLiveData getDeleteQueryMutableLiveData() {
        return deleteQueryMutableLiveData;
    }

    /**
     * Returns the retailer-details holder that getRetailerDetails fills.
     */
    public MutableLiveData getLiveData() {
        return liveData;
    }

    /**
     * Loads one page of community queries for a source. As with content lists, a later page
     * overwrites the earlier one in communityQueriesMutableLiveData.
     */
    public void getQueries(String page, String source) {
        service.getCommunityQueries(page,source).enqueue(new Callback<CommunityQueriesResponseDto>() {
            @Override
            public void onFailure(Call<CommunityQueriesResponseDto> call, Throwable t) {
                communityQueriesMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CommunityQueriesResponseDto> call, Response<CommunityQueriesResponseDto> response) {
                Constants.sendResponse(communityQueriesMutableLiveData,response,CommunityQueriesResponseDto.class);
            }
        });
    }

    /**
     * Fetches a single query by id. It logs the serialized body the same way getContentDetails
     * does, then publishes to queryDetailsMutableLiveData.
     */
    public void getQueryDetails(String queryId) {
        service.getQueryDetails(queryId).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Log.e("TAG", "onResponse: working "+new Gson().toJson(response.body()));
                Constants.sendResponse(queryDetailsMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }

            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: working "+t.getMessage());
                queryDetailsMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData getQueryDetailsMutableLiveData() {
        return queryDetailsMutableLiveData;
    }

    public MutableLiveData getReactionMutableLiveData() {
        return reactionMutableLiveData;
    }

    /**
     * Takes no arguments. The endpoint identifies the retailer on its own, and the result goes to
     * liveData.
     */
    public void getRetailerDetails() {
        service.getDetails().enqueue(new Callback<RetailerDetailsResponseDto>() {
            @Override
            public void onFailure(Call<RetailerDetailsResponseDto> call, Throwable t) {
                liveData.setValue(null);
            }

            @Override
            public void onResponse(Call<RetailerDetailsResponseDto> call, Response<RetailerDetailsResponseDto> response) {
                Constants.sendResponse(liveData,response,RetailerDetailsResponseDto.class);
            }
        });
    }

    public MutableLiveData getSearchQueriesMutableLiveData() {
        return searchQueriesMutableLiveData;
    }

    public MutableLiveData getTimelineContentDetailsResponseDtoMutableLiveData() {
        return timelineContentDetailsResponseDtoMutableLiveData;
    }

    public MutableLiveData getTimelineContentListResponseDtoMutableLiveData() {
        return timelineContentListResponseDtoMutableLiveData;
    }

    /**
     * Fetches one timeline's details by id, publishing the result or null to
     * timelineDetailsResponseDtoMutableLiveData.
     */
    public void getTimelineDetails(String timelineId) {
        service.getTimeLineDetails(timelineId).enqueue(new Callback<TimelineDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineDetailsResponseDto> call, Throwable t) {
                timelineDetailsResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineDetailsResponseDto> call, Response<TimelineDetailsResponseDto> response) {
                Constants.sendResponse(timelineDetailsResponseDtoMutableLiveData,response,TimelineDetailsResponseDto.class);
            }
        });
    }

    public MutableLiveData getTimelineDetailsResponseDtoMutableLiveData() {
        return timelineDetailsResponseDtoMutableLiveData;
    }

    public MutableLiveData getTimelineViewListResponseDtoMutableLiveData() {
        return timelineViewListResponseDtoMutableLiveData;
    }

    /**
     * Loads the list of timelines without paging arguments. The whole list arrives as one value.
     */
    public void getTimelines() {
        service.getTimeLineList().enqueue(new Callback<TimelineViewListResponseDto>() {
            @Override
            public void onFailure(Call<TimelineViewListResponseDto> call, Throwable t) {
                timelineViewListResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineViewListResponseDto> call, Response<TimelineViewListResponseDto> response) {
                Constants.sendResponse(timelineViewListResponseDtoMutableLiveData,response,TimelineViewListResponseDto.class);
            }
        });
    }

    public MutableLiveData getUpdateCommentMutableLiveData() {
        return updateCommentMutableLiveData;
    }

    public MutableLiveData getUpdatePostMutableLiveData() {
        return updatePostMutableLiveData;
    }

    public MutableLiveData getUpdateQueryCommentMutableLiveData() {
        return updateQueryCommentMutableLiveData;
    }

    public MutableLiveData getUpdateQueryResponseDtoMutableLiveData() {
        return updateQueryResponseDtoMutableLiveData;
    }

    /**
     * Unlike the other actions, this takes numeric ids for the post and the reaction. Each
     * reaction call publishes the returned content details into reactionMutableLiveData.
     */
    public void reactOnPost(int postId, int reactionId) {
        service.reactOnPost(postId, reactionId).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                reactionMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(reactionMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * The new call is stored in searchQueriesCall before enqueue runs, so its own callbacks always
     * match the field. Earlier calls are not cancelled; they still complete but fail the identity
     * check. For example, if the search for "ri" is still pending when a search for "ric" starts,
     * a late "ri" reply sees call != searchQueriesCall and publishes nothing.
     */
    public void searchQueries(String page,String query) {
        (searchQueriesCall = service.searchQuery(page,query)).enqueue(new Callback<CommunityQueriesResponseDto>() {
            @Override
            public void onFailure(Call<CommunityQueriesResponseDto> call, Throwable t) {
                // A failed stale search is ignored as well, so a slow error from an old text
                // cannot blank out results for the current one.
                if (call == searchQueriesCall)
                    searchQueriesMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CommunityQueriesResponseDto> call, Response<CommunityQueriesResponseDto> response) {
                // Only the reply to the most recent searchQueries invocation reaches the holder.
                // An identical later search still counts as newer, because the check compares call
                // objects, not query text.
                if (call == searchQueriesCall)
                    Constants.sendResponse(searchQueriesMutableLiveData,response,CommunityQueriesResponseDto.class);
            }
        });
    }

    /**
     * Edits a post comment's text by comment id. The updated content details go to
     * updateCommentMutableLiveData.
     */
    public void updateComment(String commentId, String text) {
        service.updateComment(commentId, text).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                updateCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(updateCommentMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * Sends the changed fields for the given post id as a map. The result is kept apart from
     * addPost in updatePostMutableLiveData.
     */
    public void updatePost(String postId, HashMap<String,String> map) {
        service.updatePost(postId, map).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: "+t.getMessage() );
                updatePostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(updatePostMutableLiveData,response,TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * Updates a community query with the given fields. It logs transport failures and then
     * publishes null to updateQueryResponseDtoMutableLiveData.
     */
    public void updateQuery(String  queryId, HashMap<String,String> map) {
        service.updateQuery(queryId, map).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                Log.e("TAG", "onResponse: "+t.getMessage() );
                updateQueryResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(updateQueryResponseDtoMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }
        });
    }

    /**
     * Edits a query comment's text. The reply is an AddCommunityQueryResponseDto published to
     * updateQueryCommentMutableLiveData.
     */
    public void updateQueryComment(String commentId,String text) {
        service.updateQueryComment(commentId, text).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                updateQueryCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(updateQueryCommentMutableLiveData,response,AddCommunityQueryResponseDto.class);
            }
        });
    }

}
