/*
 * Lets a screen create and edit timeline posts and community queries through one
 * TimelineRepository made in init. Each action method only forwards its arguments. The matching
 * LiveData getter returns the repository's holder, which the caller observes for the result: add
 * and update posts deliver a TimelineContentDetailsResponseDto, add and update queries an
 * AddCommunityQueryResponseDto.
 */
package asia.ifarmer.retailer.viewModel.timeline;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.TimelineRepository;
import asia.ifarmer.retailer.model.timelineView.TimelineContentDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AddCommunityQueryResponseDto;

import java.util.HashMap;

public class AddPostViewModel extends ViewModel {

    /**
     * Package-private and null until init runs.
     */
    TimelineRepository repository;

    public void init() {
        repository = new TimelineRepository();
    }

    public void addPost(HashMap<String, String> map) {
        repository.addPost(map);
    }

    public MutableLiveData<TimelineContentDetailsResponseDto> addPostLiveData() {
        return repository.getAddPostMutableLiveData();
    }

    /**
     * The map goes to the repository as is. The outcome appears in addQueryLiveData.
     */
    public void addQuery(HashMap<String, String> map) {
        repository.addQuery(map);
    }

    public MutableLiveData<AddCommunityQueryResponseDto> addQueryLiveData(){
        return repository.getAddQueryResponseDtoMutableLiveData();
    }

    /**
     * id picks the post to update. The map is handed to the repository as it is.
     */
    public void updatePost(String id, HashMap<String, String> map) {
        repository.updatePost(id, map);
    }

    public MutableLiveData<TimelineContentDetailsResponseDto> updatePostLiveData() {
        return repository.getUpdatePostMutableLiveData();
    }

    public MutableLiveData<AddCommunityQueryResponseDto> updateQueryLiveData() {
        return repository.getUpdateQueryResponseDtoMutableLiveData();
    }

    /**
     * id picks the query to change. The response is delivered through updateQueryLiveData.
     */
    public void updateQuery(String id, HashMap<String, String> map) {
        repository.updateQuery(id, map);
    }

}
