/*
 * Creates and edits timeline posts through a TimelineRepository created in init(), which must be
 * called first. Post fields travel unchanged as a string-to-string map. Add and update results are
 * observed through the separate holders addPostLiveData() and updatePostLiveData().
 */
package asia.ifarmer.guest.viewModel.timeline;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.repositories.TimelineRepository;

import java.util.HashMap;

public class AddPostViewModel extends ViewModel {
    TimelineRepository repository;

    public void init(){
        repository = new TimelineRepository();
    }

    public void addPost(HashMap<String , String > map){
        repository.addPost(map);
    }

    public void updatePost(String contentId, HashMap<String , String > map){
        repository.updatePost(contentId, map);
    }

    public MutableLiveData addPostLiveData(){
        return repository.getAddPostMutableLiveData();
    }

    //    get update post response body
    public MutableLiveData updatePostLiveData(){
        return repository.getUpdatePostMutableLiveData();
    }
}
