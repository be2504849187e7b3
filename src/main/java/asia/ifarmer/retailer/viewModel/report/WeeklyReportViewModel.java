/*
 * Builds a ReportRepository in init, forwards a start/end date range through getReports, and
 * exposes the repository's LiveData typed as ReportResponseDto. init must come first.
 */
package asia.ifarmer.retailer.viewModel.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.report.ReportRepository;
import asia.ifarmer.retailer.model.report.ReportResponseDto;

public class WeeklyReportViewModel extends ViewModel {
    private ReportRepository reportRepository;

    public void init (){
        reportRepository = new ReportRepository();
    }

    public void getReports(String startDate, String endDate){
        reportRepository.getReports(startDate, endDate);
    }

    /**
     * Observe this LiveData to receive the ReportResponseDto that the repository produces after
     * getReports runs.
     */
    public LiveData<ReportResponseDto> getReportsLiveData(){
        return reportRepository.getReportLiveData();
    }
}
