/*
 * Gives access to StoryApiServices. The create, delete, list and deleted-ids methods return unsent
 * Retrofit Calls, so the caller decides when to enqueue or execute them and handles the responses
 * itself. The three LiveData fields are only created and exposed here; nothing in this class sets
 * their values.
 */
package asia.ifarmer.retailer.repositories;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.stories.CreateStoryResponseDto;
import asia.ifarmer.retailer.model.stories.DeletedStoriesResponseDto;
import asia.ifarmer.retailer.model.stories.StoriesResponseDto;
import asia.ifarmer.retailer.services.StoryApiServices;
import asia.ifarmer.retailer.utils.Constants;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class StoryRepository {

    private StoryApiServices apiServices;

    private MutableLiveData<ResponseBody> createDayStoryLiveData;
    private MutableLiveData<ResponseBody> deleteDayStoryLiveData;

    private MutableLiveData<DeletedStoriesResponseDto> deletedStoryLiveData;


    public StoryRepository() {
        apiServices = Constants.getApiService().create(StoryApiServices.class);
        createDayStoryLiveData = new MutableLiveData<>();
        deleteDayStoryLiveData = new MutableLiveData<>();
        deletedStoryLiveData = new MutableLiveData<>();

    }

    /**
     * The RequestBody values are passed to addStory unchanged, under the keys the caller chose.
     */
    public Call<CreateStoryResponseDto> createStory(HashMap<String, RequestBody> map) {
        return apiServices.addStory(map);
    }

    public Call<ResponseBody> deleteStory(String id) {
        return apiServices.deleteStory(id);
    }

    public MutableLiveData<ResponseBody> getCreateDayStoryLiveData() {
        return createDayStoryLiveData;
    }

    public MutableLiveData<ResponseBody> getDeleteDayStoryLiveData() {
        return deleteDayStoryLiveData;
    }

    /**
     * The ids are passed as a single string, with no splitting or validation here.
     */
    public Call<DeletedStoriesResponseDto> getDeletedStories(String ids) {
        return apiServices.getDeletedIds(ids);
    }

    public MutableLiveData<DeletedStoriesResponseDto> getDeletedStoryLiveData() {
        return deletedStoryLiveData;
    }


    /**
     * Each call returns a new Call. A Retrofit Call can run only once, so a retry needs another
     * getStories call.
     */
    public Call<StoriesResponseDto> getStories() {
        return apiServices.getStories();
    }


}
