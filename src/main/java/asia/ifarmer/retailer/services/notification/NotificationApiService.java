/*
 * Retrofit interface for retailer notifications: a GET returns the notification list, and a PATCH
 * addressed by a notification id returns one notification's response.
 */
package asia.ifarmer.retailer.services.notification;

import asia.ifarmer.retailer.model.NotificationResponseDto;
import asia.ifarmer.retailer.model.SingleNotificationResponseDto;

import retrofit2.http.PATCH;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NotificationApiService {

    @GET("/api/v1/retailers/notifications")
    Call<NotificationResponseDto> getProducts();

    @PATCH("/api/v1/retailers/notifications/{id}")
    Call<SingleNotificationResponseDto> updateNotification(
            @Path("id") String id
    );
}
