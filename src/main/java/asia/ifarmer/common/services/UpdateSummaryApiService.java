/*
 * Fetches an update summary for an app name and version code; because the path has no leading
 * slash, it resolves under the base URL's own path.
 */
package asia.ifarmer.common.services;

import asia.ifarmer.common.model.UpdateSummaryDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UpdateSummaryApiService {
    @GET("api/v1/update_summaries/detail")
    Call<UpdateSummaryDto> getUpdateSummary(@Query("app_name") String appName, @Query("version_code") int versionCode);
}
