/*
 * Forwards coverage-area requests from the screen to a CoverageAreasRepository and returns that
 * repository's LiveData holders. Each request method is paired with a getter that the caller
 * observes for the result. There are three flows, each with its own holder: paged listing, paged
 * search, and setting a chosen area. init() must run before any other call, because the repository
 * field stays null until then.
 */
package asia.ifarmer.guest.viewModel.coverageAreas;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.guest.repositories.CoverageAreasRepository;
import asia.ifarmer.guest.model.retailerDetails.CoverageAreaNamesResponseDto;
import okhttp3.ResponseBody;

public class CoverageAreasViewModel extends ViewModel {
    CoverageAreasRepository repository;

    public void init(){
        repository = new CoverageAreasRepository();
    }
    /**
     * Returns nothing; the requested page arrives through getCoverageAreasLiveData().
     */
    public void getCoverageAreas(int page){
        repository.getCoverageAreas(page);
    }
    public MutableLiveData<CoverageAreaNamesResponseDto> getCoverageAreasLiveData(){
        return repository.getCoverageAreasMutableLiveData();
    }

    // search coverage area
    public void searchCoverageAreas(int page, String search){
        // The page and search text are passed on unchanged. Results are read through
        // searchCoverageAreasLiveData(), not returned here.
        repository.searchCoverageAreas(page, search);
    }
    public MutableLiveData<CoverageAreaNamesResponseDto> searchCoverageAreasLiveData(){
        return repository.getSearchCoverageAreaMutableLiveData();
    }

    // set coverage areas
    public void setCoverageArea(String coverageAreaId){
        // The outcome arrives as a raw ResponseBody, read through setCoverageAreaLiveData().
        repository.setCoverageAreas(coverageAreaId);
    }
    public MutableLiveData<ResponseBody> setCoverageAreaLiveData(){
        return repository.getSetCoverageAreaMutableLiveData();
    }
}
