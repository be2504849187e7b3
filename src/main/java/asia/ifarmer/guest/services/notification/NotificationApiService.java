/*
 * Declares the Retrofit calls that fetch the retailer's notification list and that send a PATCH
 * with no body for one notification by id.
 */
package asia.ifarmer.guest.services.notification;

import asia.ifarmer.retailer.model.NotificationResponseDto;
import asia.ifarmer.retailer.model.SingleNotificationResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface NotificationApiService {
    @GET("/api/v1/retailers/notifications")
    Call<NotificationResponseDto> getProducts();

    @PATCH("/api/v1/retailers/notifications/{id}")
    Call<SingleNotificationResponseDto> updateNotification(@Path("id") String id);
}
