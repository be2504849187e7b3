/*
 * Community story calls for Retrofit. addStory uploads a story as multipart parts, getStories
 * lists stories, getDeletedIds sends a set of story ids and receives a deleted-list reply, and
 * deleteStory removes one story by its id in the path.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.stories.CreateStoryResponseDto;
import asia.ifarmer.retailer.model.stories.DeletedStoriesResponseDto;
import asia.ifarmer.retailer.model.stories.StoriesResponseDto;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface StoryApiServices {

  @Multipart
  @POST("/api/v1/community_stories/add_story")
  Call<CreateStoryResponseDto> addStory(@PartMap HashMap<String, RequestBody> dayStoryMap);

  @GET("/api/v1/community_stories/stories_list")
  Call<StoriesResponseDto> getStories();

  /**
   * With encoded set to true, Retrofit puts storyIds into the query string without escaping it, so
   * the caller must already have escaped any characters that need it.
   */
  @GET("/api/v1/community_stories/deleted_list")
  Call<DeletedStoriesResponseDto> getDeletedIds(
      @Query(value = "story_ids", encoded = true) String storyIds
  );

  @DELETE("/api/v1/community_stories/delete_story/{id}")
  Call<ResponseBody> deleteStory(@Path("id") String storyId);
}
