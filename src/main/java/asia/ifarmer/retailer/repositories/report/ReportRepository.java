/*
 * Requests a transaction report for a date range through ReportsApiService and publishes the
 * outcome on one MutableLiveData. Observe getReportLiveData before calling getReports. A response
 * of any status goes through Constants.sendResponse as ReportResponseDto, and a network failure
 * sets null.
 */
package asia.ifarmer.retailer.repositories.report;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.report.ReportResponseDto;
import asia.ifarmer.retailer.services.ReportsApiService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportRepository {

    private ReportsApiService reportsApiService = Constants.getApiService().create(ReportsApiService.class);
    private MutableLiveData reportMutableLiveData = new MutableLiveData<>();

    public MutableLiveData getReportLiveData() {
        return reportMutableLiveData;
    }

    /**
     * Both dates are passed through as strings with no format check here, so the server decides
     * which values it accepts.
     */
    public void getReports(String firstDate, String lastDate){
        reportsApiService.getReports(firstDate, lastDate).enqueue(new Callback<ReportResponseDto>() {
            @Override
            public void onResponse(Call<ReportResponseDto> call, Response<ReportResponseDto> response) {
                Constants.sendResponse(reportMutableLiveData, response, ReportResponseDto.class);
            }

            @Override
            public void onFailure(Call<ReportResponseDto> call, Throwable t) {
                reportMutableLiveData.setValue(null);
            }
        });
    }
}
