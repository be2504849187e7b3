/*
 * Wraps CoverageAreasRepository so a screen can page through coverage areas, search them by name
 * and set the chosen one. Each request method returns nothing, and its result arrives on the
 * LiveData paired with it. init must run before any other call because it creates the repository
 * that every method uses.
 */
package asia.ifarmer.retailer.viewModel.coverageAreas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.CoverageAreasRepository;
import asia.ifarmer.retailer.model.retailerDetails.CoverageAreaNamesResponseDto;
import okhttp3.ResponseBody;

public class CoverageAreasViewModel extends ViewModel {
    CoverageAreasRepository repository;

    public void init() {
        repository = new CoverageAreasRepository();
    }

    public void getCoverageAreas(int page) {
        repository.getCoverageAreas(page);
    }

    /**
     * Results of getCoverageAreas land here, while searchCoverageAreas results go to a separate
     * LiveData, so a plain list and a search list can be observed independently.
     */
    public LiveData<CoverageAreaNamesResponseDto> getCoverageAreasLiveData() {
        return repository.getCoverageAreasMutableLiveData();
    }

    /**
     * Takes the same page as getCoverageAreas plus a name filter, which is passed through
     * unchanged.
     */
    public void searchCoverageAreas(int page, String name) {
        repository.searchCoverageAreas(page, name);
    }

    public LiveData<CoverageAreaNamesResponseDto> searchCoverageAreasLiveData() {
        return repository.getSearchCoverageAreaMutableLiveData();
    }

    /**
     * The id goes to the repository as a String. The raw ResponseBody of this call is exposed by
     * setCoverageAreaLiveData rather than a parsed DTO.
     */
    public void setCoverageArea(String coverageAreaId) {
        repository.setCoverageAreas(coverageAreaId);
    }
    public LiveData<ResponseBody> setCoverageAreaLiveData(){
        return repository.getSetCoverageAreaMutableLiveData();
    }
}
