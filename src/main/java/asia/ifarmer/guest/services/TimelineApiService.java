/*
 * Declares the Retrofit endpoints for the timeline and community features: listing and viewing
 * timeline content, creating, editing and deleting posts and comments, listing community queries,
 * and fetching retailer details. Response types come from both the guest and retailer model
 * packages. Ids and page numbers are passed as Strings straight into the URL path.
 */
package asia.ifarmer.guest.services;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.guest.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.guest.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TimelineApiService {
    @GET("/api/v1/timeline_contents/timeline_contents_list")
    Call<TimelineViewListResponseDto> getTimeLineList();

    @GET("/api/v1/timeline_contents/timeline_contents_list/{page}")
    Call<TimelineContentListResponseDto> getTimeLineContentList(@Path("page") String page, @Query("source") String source);

    /**
     * getTimeLineDetails and getContentDetails request the same URL and differ only in the type
     * the JSON is parsed into.
     */
    @GET("/api/v1/timeline_contents/{id}")
    Call<TimelineDetailsResponseDto> getTimeLineDetails(@Path("id") String id);

    @GET("/api/v1/timeline_contents/{id}")
    Call<TimelineContentDetailsResponseDto> getContentDetails(@Path("id") String id);

    @POST("/api/v1/timeline_contents/comment_on_post/{id}")
    @FormUrlEncoded
    Call<TimelineContentDetailsResponseDto> commentOnPost(@Path("id") String id,
                                                          @Field("body") String body);

    /**
     * Each map entry becomes a form field, and updatePost sends its map the same way but with PUT
     * to the posts path.
     */
    @POST("/api/v1/timeline_contents/add_community_post")
    @FormUrlEncoded
    Call<TimelineContentDetailsResponseDto> createPost(@FieldMap HashMap<String, String> args);

    @PUT("/api/v1/timeline_contents/posts/{id}")
    @FormUrlEncoded
    Call<TimelineContentDetailsResponseDto> updatePost(
            @Path("id") String id,
            @FieldMap HashMap<String, String> args);

    /**
     * Both deletions return the unparsed ResponseBody, which the caller must close.
     */
    @DELETE("/api/v1/timeline_contents/posts/{id}")
    Call<ResponseBody> deletePost(@Path("id") String id);


    /**
     * Comment edits use PATCH with a single body field, while post edits use PUT.
     */
    @PATCH("/api/v1/timeline_contents/edit_comment/{id}")
    @FormUrlEncoded
    Call<TimelineContentDetailsResponseDto> updateComment(@Path("id") String id,
                                                          @Field("body") String body);


    @DELETE("/api/v1/timeline_contents/delete_comment/{id}")
    Call<ResponseBody> deleteComment(@Path("id") String id);

    /**
     * Takes the same page and source parameters as getTimeLineContentList, but under the
     * query_contents path.
     */
    @GET("/api/v1/query_contents/query_contents_list/{page}")
    Call<CommunityQueriesResponseDto> getCommunityQueries(@Path("page") String page, @Query("source") String source);

    @GET("/api/v1/retailers/retailer_details")
    Call<RetailerDetailsResponseDto> getDetails();

    @GET("/api/v1/query_contents/{id}")
    Call<AddCommunityQueryResponseDto> getQueryDetails(@Path("id") String id);
}
