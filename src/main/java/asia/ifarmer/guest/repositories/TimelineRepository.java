/*
 * Wraps TimelineApiService requests for timelines, timeline content, posts, comments, community
 * queries and retailer details. Each request method has its own MutableLiveData, which callers get
 * through a getter and observe. Each request method enqueues its call and returns at once; when
 * the reply comes, null is posted on a transport failure and any HTTP reply is passed to
 * Constants.sendResponse. getContentList is the one exception: it builds the object for an
 * unsuccessful reply itself. Nothing tracks or cancels earlier calls, so repeated calls to one
 * method post in the order their replies arrive.
 */
package asia.ifarmer.guest.repositories;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;
import asia.ifarmer.guest.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.model.BaseResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelineRepository {
    private TimelineApiService service;

    /**
     * Each of these fields is created in the constructor and written by exactly one request
     * method: getTimelines, getTimelineDetails, getContentList and getContentDetails fill the
     * first four, and the post, comment and query fields are filled by the method with the
     * matching name.
     */
    private MutableLiveData timelineViewListResponseDtoMutableLiveData;
    private MutableLiveData timelineDetailsResponseDtoMutableLiveData;
    private MutableLiveData timelineContentListResponseDtoMutableLiveData;
    private MutableLiveData timelineContentDetailsResponseDtoMutableLiveData;
    private MutableLiveData addPostMutableLiveData;
    private MutableLiveData updatePostMutableLiveData;
    private MutableLiveData addCommentMutableLiveData;
    private MutableLiveData updateCommentMutableLiveData;
    private MutableLiveData deletePostMutableLiveData;
    private MutableLiveData deleteCommentMutableLiveData;
    private MutableLiveData communityQueriesMutableLiveData;
    private MutableLiveData queryDetailsMutableLiveData;
    /**
     * Holds the retailer details fetched by getRetailerDetails and is exposed through getLiveData.
     */
    private MutableLiveData liveData;

    public TimelineRepository() {
        // The service is built once per repository from the shared API client in Constants.
        service = Constants.getApiService().create(TimelineApiService.class);
        timelineViewListResponseDtoMutableLiveData = new MutableLiveData();
        timelineDetailsResponseDtoMutableLiveData = new MutableLiveData();
        timelineContentListResponseDtoMutableLiveData = new MutableLiveData();
        timelineContentDetailsResponseDtoMutableLiveData = new MutableLiveData();
        addPostMutableLiveData = new MutableLiveData();
        updatePostMutableLiveData = new MutableLiveData();
        addCommentMutableLiveData = new MutableLiveData();
        updateCommentMutableLiveData = new MutableLiveData();
        deletePostMutableLiveData = new MutableLiveData();
        deleteCommentMutableLiveData = new MutableLiveData();
        communityQueriesMutableLiveData = new MutableLiveData();
        queryDetailsMutableLiveData = new MutableLiveData();
        liveData = new MutableLiveData();
    }

    /**
     * The reply is read as TimelineContentDetailsResponseDto, the same type that addPost,
     * updatePost and updateComment use.
     */
    public void addComment(String contentId, String comment) {
        service.commentOnPost(contentId, comment).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                addCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(addCommentMutableLiveData, response, TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * The map is passed on unchanged, so its keys must be the fields that createPost on the
     * service expects.
     */
    public void addPost(HashMap<String, String> map) {
        service.createPost(map).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                addPostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(addPostMutableLiveData, response, TimelineContentDetailsResponseDto.class);
            }
        });
    }

    public void deleteComment(String commentId) {
        // Delete replies are kept as a raw ResponseBody, so no typed fields are parsed here.
        service.deleteComment(commentId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deleteCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(deleteCommentMutableLiveData, response, ResponseBody.class);
            }
        });
    }

    public void deletePost(String id) {
        service.deletePost(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deletePostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Constants.sendResponse(deletePostMutableLiveData, response, ResponseBody.class);
            }
        });
    }

    /**
     * Each getter returns the same instance every time, so an observer attached once receives
     * every later result of the matching request.
     */
    public MutableLiveData getAddCommentMutableLiveData() {
        return addCommentMutableLiveData;
    }

    public MutableLiveData getAddPostMutableLiveData() {
        return addPostMutableLiveData;
    }

    public MutableLiveData getCommunityQueriesMutableLiveData() {
        return communityQueriesMutableLiveData;
    }

    public void getContentDetails(String contentId) {
        service.getContentDetails(contentId).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                timelineContentDetailsResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(timelineContentDetailsResponseDtoMutableLiveData, response, TimelineContentDetailsResponseDto.class);

            }
        });
    }

    /**
     * page and source are strings and are passed to the service without checks.
     */
    public void getContentList(String page, String source) {
        service.getTimeLineContentList(page, source).enqueue(new Callback<TimelineContentListResponseDto>() {

            @Override
            public void onResponse(Call<TimelineContentListResponseDto> call, Response<TimelineContentListResponseDto> response) {
                // Only successful replies go to Constants.sendResponse. For error replies, the
                // response object is built here instead.
                if (response.isSuccessful()) {
                    Constants.sendResponse(timelineContentListResponseDtoMutableLiveData, response, TimelineContentListResponseDto.class);
                } else {
                    // Typed as BaseResponse but created as a TimelineContentListResponseDto, so
                    // observers of this LiveData can still cast the value to the list type.
                    BaseResponse baseResponse = new TimelineContentListResponseDto();
                    // raw().code() is the HTTP status, for example 401 or 500. Keeping it lets
                    // observers tell an error reply apart from a transport failure, which posts
                    // null.
                    baseResponse.setResponseCode(response.raw().code());
                    JSONObject jObjError = null;
                    try {
                        // OkHttp's string() reads and consumes the error body, so it can be read
                        // only once.
                        jObjError = new JSONObject(response.errorBody().string());
                        // getString throws JSONException when a key is missing. Example: a body of
                        // {"msg":"Not found"} sets the message, then jumps to the catch block, so
                        // msg_bn is never set.
                        baseResponse.setResponseMsg(jObjError.getString("msg"));
                        baseResponse.setResponseMsgBn(jObjError.getString("msg_bn"));
                    } catch (JSONException | IOException e) {
                        // A parse or read failure is only printed. The object keeps the status
                        // code and is still posted below.
                        e.printStackTrace();
                    }

                    // The object is posted whether or not the body parsed, so an error reply never
                    // reaches observers as null.
                    timelineContentListResponseDtoMutableLiveData.setValue(baseResponse);
                }
            }

            @Override
            public void onFailure(Call<TimelineContentListResponseDto> call, Throwable t) {
                // Logs under the tag "TAG" before posting null.
                Log.e("TAG", "onFailure: " + t.getMessage());
                timelineContentListResponseDtoMutableLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData getDeleteCommentMutableLiveData() {
        return deleteCommentMutableLiveData;
    }

    public MutableLiveData getDeletePostMutableLiveData() {
        return deletePostMutableLiveData;
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    /**
     * Takes the same page and source parameters as getContentList, but error replies go through
     * Constants.sendResponse.
     */
    public void getQueries(String page, String source) {
        service.getCommunityQueries(page, source).enqueue(new Callback<CommunityQueriesResponseDto>() {
            @Override
            public void onFailure(Call<CommunityQueriesResponseDto> call, Throwable t) {
                communityQueriesMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<CommunityQueriesResponseDto> call, Response<CommunityQueriesResponseDto> response) {
                Constants.sendResponse(communityQueriesMutableLiveData, response, CommunityQueriesResponseDto.class);

            }
        });
    }

    public void getQueryDetails(String queryId) {
        // Query details arrive as AddCommunityQueryResponseDto, the same type the response for an
        // added query uses.
        service.getQueryDetails(queryId).enqueue(new Callback<AddCommunityQueryResponseDto>() {
            @Override
            public void onFailure(Call<AddCommunityQueryResponseDto> call, Throwable t) {
                queryDetailsMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<AddCommunityQueryResponseDto> call, Response<AddCommunityQueryResponseDto> response) {
                Constants.sendResponse(queryDetailsMutableLiveData, response, AddCommunityQueryResponseDto.class);
            }
        });
    }

    public MutableLiveData getQueryDetailsMutableLiveData() {
        return queryDetailsMutableLiveData;
    }

    /**
     * Takes no id; getDetails on the service is called without arguments, and the result is posted
     * into liveData.
     */
    public void getRetailerDetails() {
        service.getDetails().enqueue(new Callback<RetailerDetailsResponseDto>() {
            @Override
            public void onFailure(Call<RetailerDetailsResponseDto> call, Throwable t) {
                liveData.setValue(null);
            }

            @Override
            public void onResponse(Call<RetailerDetailsResponseDto> call, Response<RetailerDetailsResponseDto> response) {
                Constants.sendResponse(liveData, response, RetailerDetailsResponseDto.class);

            }
        });
    }

    public MutableLiveData getTimelineContentDetailsResponseDtoMutableLiveData() {
        return timelineContentDetailsResponseDtoMutableLiveData;
    }

    public MutableLiveData getTimelineContentListResponseDtoMutableLiveData() {
        return timelineContentListResponseDtoMutableLiveData;
    }

    public void getTimelineDetails(String timelineId) {
        service.getTimeLineDetails(timelineId).enqueue(new Callback<TimelineDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineDetailsResponseDto> call, Throwable t) {
                timelineDetailsResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineDetailsResponseDto> call, Response<TimelineDetailsResponseDto> response) {
                Constants.sendResponse(timelineDetailsResponseDtoMutableLiveData, response, TimelineDetailsResponseDto.class);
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
     * Takes no page or source, unlike getContentList.
     */
    public void getTimelines() {
        service.getTimeLineList().enqueue(new Callback<TimelineViewListResponseDto>() {
            @Override
            public void onFailure(Call<TimelineViewListResponseDto> call, Throwable t) {
                timelineViewListResponseDtoMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineViewListResponseDto> call, Response<TimelineViewListResponseDto> response) {
                Constants.sendResponse(timelineViewListResponseDtoMutableLiveData, response, TimelineViewListResponseDto.class);
            }
        });
    }

    public MutableLiveData getUpdateCommentMutableLiveData() {
        return updateCommentMutableLiveData;
    }

    public MutableLiveData getUpdatePostMutableLiveData() {
        return updatePostMutableLiveData;
    }

    /**
     * Argument order is (commentId, body) here but (contentId, comment) in addComment; it must
     * match updateComment on the service.
     */
    public void updateComment(String commentId, String body) {
        service.updateComment(commentId, body).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                updateCommentMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(updateCommentMutableLiveData, response, TimelineContentDetailsResponseDto.class);
            }
        });
    }

    /**
     * id selects the post and map supplies the fields; both are passed to the service unchanged.
     */
    public void updatePost(String id, HashMap<String, String> map) {
        service.updatePost(id, map).enqueue(new Callback<TimelineContentDetailsResponseDto>() {
            @Override
            public void onFailure(Call<TimelineContentDetailsResponseDto> call, Throwable t) {
                updatePostMutableLiveData.setValue(null);
            }

            @Override
            public void onResponse(Call<TimelineContentDetailsResponseDto> call, Response<TimelineContentDetailsResponseDto> response) {
                Constants.sendResponse(updatePostMutableLiveData, response, TimelineContentDetailsResponseDto.class);

            }
        });
    }
}
