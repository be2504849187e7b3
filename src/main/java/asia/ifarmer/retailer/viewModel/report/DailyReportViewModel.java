/*
 * Forwards a date-range report request to a ReportRepository and exposes that repository's report
 * LiveData, where the result arrives. Call init before getReports, since the repository is created
 * there.
 */
package asia.ifarmer.retailer.viewModel.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.report.ReportRepository;

public class DailyReportViewModel extends ViewModel {
    private ReportRepository reportRepository;

    public void init (){
        reportRepository = new ReportRepository();
    }

    /**
     * Both date strings go to the repository unchanged, so their format is whatever the repository
     * expects.
     */
    public void getReports(String startDate, String endDate){
        reportRepository.getReports(startDate, endDate);
    }

    public LiveData getReportLiveData(){
        return reportRepository.getReportLiveData();
    }

}
