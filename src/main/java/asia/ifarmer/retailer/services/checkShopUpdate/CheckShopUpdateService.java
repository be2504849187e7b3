/*
 * A single GET that sends an int operational_area_id as a query parameter, so 7 requests
 * match_operational_area_id/?operational_area_id=7.
 */
package asia.ifarmer.retailer.services.checkShopUpdate;

import asia.ifarmer.retailer.model.checkShopUpdate.CheckShopUpdateResponseDto;

import retrofit2.http.GET;
import retrofit2.http.Query;

import retrofit2.Call;

public interface CheckShopUpdateService {

  @GET("/api/v1/retailers/match_operational_area_id/")
  Call<CheckShopUpdateResponseDto> checkShopUpdate(
      @Query("operational_area_id") int operational_area_id
  );
}
