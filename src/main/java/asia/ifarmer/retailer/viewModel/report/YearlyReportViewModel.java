/*
 * Builds a ReportRepository in init and forwards date ranges to it. Results come back through the
 * repository's LiveData, typed here as ReportResponseDto. Every call assumes init has already run.
 */
package asia.ifarmer.retailer.viewModel.report;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.report.ReportRepository;
import asia.ifarmer.retailer.model.report.ReportResponseDto;

public class YearlyReportViewModel extends ViewModel {

    private ReportRepository reportRepository;

    public void init (){
        reportRepository = new ReportRepository();
    }

    /**
     * startDate and endDate are passed through untouched; this class does no parsing or range
     * checking.
     */
    public void getReports(String startDate, String endDate){
        reportRepository.getReports(startDate, endDate);
    }

    public LiveData<ReportResponseDto> getReportsLiveData(){
        return reportRepository.getReportLiveData();
    }

}
