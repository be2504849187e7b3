/*
 * Retrofit interface for the community timeline: posts, comments, reactions, query contents and
 * the retailer's own details, with every method returning a Call. Form-encoded methods send their
 * @Field and @FieldMap entries as form fields, and the {id} and {page} placeholders are filled
 * from @Path arguments. Paged lists take the page as a path segment, and the extra input travels
 * as a query parameter or as a form field depending on the method.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineContentListResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.TimelineViewListResponseDto;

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

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface TimelineApiService {

    @GET("/api/v1/timeline_contents/timeline_contents_list")
    Call<TimelineViewListResponseDto> getTimeLineList();

    @GET("/api/v1/timeline_contents/{id}")
    Call<TimelineDetailsResponseDto> getTimeLineDetails(@Path("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/timeline_contents/comment_on_post/{id}")
    Call<TimelineContentDetailsResponseDto> commentOnPost(
        @Path("id") String postId,
        @Field("body") String body
    );

    @FormUrlEncoded
    @PATCH("/api/v1/timeline_contents/edit_comment/{id}")
    Call<TimelineContentDetailsResponseDto> updateComment(
        @Path("id") String commentId,
        @Field("body") String body
    );

    /**
     * Requests the same URL as getTimeLineDetails but maps the JSON to
     * TimelineContentDetailsResponseDto, so the two calls differ only in the DTO the reply is
     * parsed into.
     */
    @GET("/api/v1/timeline_contents/{id}")
    Call<TimelineContentDetailsResponseDto> getContentDetails(@Path("id") String id);

    @FormUrlEncoded
    @POST("/api/v1/timeline_contents/add_community_post")
    Call<TimelineContentDetailsResponseDto> createPost(
        @FieldMap HashMap<String, String> timelineContentMap
    );

    /**
     * Posts plain form fields to the same add_story path that StoryApiServices.addStory sends as
     * multipart, and parses the reply as a timeline DTO instead of a story DTO.
     */
    @FormUrlEncoded
    @POST("/api/v1/community_stories/add_story")
    Call<TimelineContentDetailsResponseDto> createDayStory(
        @FieldMap HashMap<String, String> timelineContentMap
    );

    @DELETE("/api/v1/timeline_contents/posts/{id}")
    Call<ResponseBody> deletePost(@Path("id") String postId);

    /**
     * Uses the same posts/{id} path that deletePost sends with DELETE; here the map's entries are
     * sent as form fields in a PUT.
     */
    @FormUrlEncoded
    @PUT("/api/v1/timeline_contents/posts/{id}")
    Call<TimelineContentDetailsResponseDto> updatePost(
        @Path("id") String postId,
        @FieldMap HashMap<String, String> timelineContentMap
    );

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of the host root. Both ints are written as decimal text: post 42 with reaction 3
     * gives react_on_post/42 with the form field community_reaction_id=3.
     */
    @FormUrlEncoded
    @POST("api/v1/timeline_contents/react_on_post/{id}")
    Call<TimelineContentDetailsResponseDto> reactOnPost(
        @Path("id") int postId,
        @Field("community_reaction_id") int communityReactionId);

    @DELETE("/api/v1/timeline_contents/delete_comment/{id}")
    Call<ResponseBody> deleteComment(@Path("id") String commentId);

    /**
     * A PUT with no request body, since the path id is its only parameter.
     */
    @PUT("/api/v1/query_contents/add_to_my_qc/{id}")
    Call<AddCommunityQueryResponseDto> addToQueryContent(@Path("id") String queryContentId);

    @FormUrlEncoded
    @POST("/api/v1/query_contents/add_query_content")
    Call<AddCommunityQueryResponseDto> createQuery(
        @FieldMap HashMap<String, String> queryContentMap
    );

    @DELETE("/api/v1/query_contents/qc/{id}")
    Call<ResponseBody> deleteQuery(@Path("id") String queryId);

    @PATCH("/api/v1/query_contents/edit_comment/{id}")
    @FormUrlEncoded
    Call<AddCommunityQueryResponseDto> updateQueryComment(
        @Path("id") String commentId,
        @Field("body") String body);

    @DELETE("/api/v1/query_contents/delete_comment/{id}")
    Call<ResponseBody> deleteQueryComment(@Path("id") String queryCommentId);

    @FormUrlEncoded
    @PUT("/api/v1/query_contents/qc/{id}")
    Call<AddCommunityQueryResponseDto> updateQuery(
        @Path("id") String queryId,
        @FieldMap HashMap<String, String> queryContentMap
    );

    @GET("/api/v1/query_contents/{id}")
    Call<AddCommunityQueryResponseDto> getQueryDetails(@Path("id") String queryId);

    /**
     * The page string fills the path and source is appended to the query, so page "2" with source
     * "feed" requests timeline_contents_list/2?source=feed.
     */
    @GET("/api/v1/timeline_contents/timeline_contents_list/{page}")
    Call<TimelineContentListResponseDto> getTimeLineContentList(
        @Path("page") String page,
        @Query("source") String source
    );

    /**
     * page is a path segment and source a query parameter, as in getTimeLineContentList.
     */
    @GET("/api/v1/query_contents/query_contents_list/{page}")
    Call<CommunityQueriesResponseDto> getCommunityQueries(
        @Path("page") String page,
        @Query("source") String source);

    @GET("/api/v1/retailers/retailer_details")
    Call<RetailerDetailsResponseDto> getDetails();

    /**
     * A POST whose search term travels as the form field q while the page sits in the path, so
     * unlike getCommunityQueries nothing is added to the query string.
     */
    @FormUrlEncoded
    @POST("/api/v1/query_contents/search/{page}")
    Call<CommunityQueriesResponseDto> searchQuery(
        @Path("page") String page,
        @Field("q") String query);

    @FormUrlEncoded
    @POST("/api/v1/query_contents/comment_on_query_content/{id}")
    Call<AddCommunityQueryResponseDto> commentOnQuery(
        @Path("id") String queryId,
        @Field("body") String commentBody);
}
