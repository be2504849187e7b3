/*
 * Declares the single form POST that requests a transaction report between a start date and an end
 * date, both sent as strings.
 */
package asia.ifarmer.retailer.services;

import asia.ifarmer.retailer.model.report.ReportResponseDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportsApiService {

    @FormUrlEncoded
    @POST("/api/v1/reports/transaction_report/")
    Call<ReportResponseDto> getReports(@Field("start_date")String startDate, @Field("end_date")String endDate);
}
