/*
 * Passes start and end date strings unchanged to a ReportRepository built in init. The result is
 * read from that repository's LiveData, returned by getReportsLiveData, after the asynchronous
 * request finishes.
 */
package asia.ifarmer.retailer.viewModel.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.report.ReportRepository;

public class MonthlyReportViewModel extends ViewModel {

    private ReportRepository reportRepository;

    public void init (){
        reportRepository = new ReportRepository();
    }

    public void getReports(String startDate, String endDate){
        reportRepository.getReports(startDate, endDate);
    }

    public LiveData getReportsLiveData(){
        return reportRepository.getReportLiveData();
    }

}
