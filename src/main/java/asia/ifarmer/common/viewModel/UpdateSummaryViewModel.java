/*
 * Forwards update-summary requests to an UpdateSummaryRepository and exposes that repository's
 * LiveData, which callers observe for the result.
 */
package asia.ifarmer.common.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.common.repositories.UpdateSummaryRepository;

public class UpdateSummaryViewModel extends ViewModel {
    UpdateSummaryRepository updateSummaryRepository;
    public UpdateSummaryViewModel() { }

    public LiveData getCoverageAreasLiveData() { return updateSummaryRepository.getMutableLiveData(); }

    public void getUpdateSummary(String appName, int versionCode) {
        updateSummaryRepository.getUpdateSummary( appName, versionCode);
    }

    /**
     * Must be called before the other two methods, which dereference the repository field that
     * starts null.
     */
    public void init() { updateSummaryRepository = new UpdateSummaryRepository(); }
}
