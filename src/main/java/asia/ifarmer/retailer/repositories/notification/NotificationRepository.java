/*
 * Fetches the notification list and updates single notifications through NotificationApiService,
 * and exposes each outcome through its own MutableLiveData. A caller observes the LiveData from
 * getNotification or getUpdateNotificationLiveData and then triggers getNotifications or
 * updateNotifications. The Retrofit callback later writes into that same LiveData, so the observer
 * must already be attached to see the result. A network failure posts null, while any HTTP
 * response, error codes included, is passed to Constants.sendResponse with the DTO class it should
 * become.
 */
package asia.ifarmer.retailer.repositories.notification;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import asia.ifarmer.retailer.model.NotificationResponseDto;
import asia.ifarmer.retailer.model.SingleNotificationResponseDto;
import asia.ifarmer.retailer.services.notification.NotificationApiService;
import asia.ifarmer.retailer.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationRepository {
    /**
     * The service is built once per repository instance from the Retrofit instance that Constants
     * supplies.
     */
    private NotificationApiService service = Constants.getApiService().create(NotificationApiService.class);
    private MutableLiveData notification = new MutableLiveData<>();
    private MutableLiveData updateNotificationLiveData = new MutableLiveData<>();

    public MutableLiveData getNotification() {
        return notification;
    }

    public void getNotifications(){
        service.getProducts().enqueue(new Callback<NotificationResponseDto>() {
            @Override
            public void onResponse(Call<NotificationResponseDto> call, Response<NotificationResponseDto> response) {
                Constants.sendResponse(notification, response, NotificationResponseDto.class);
            }

            @Override
            public void onFailure(Call<NotificationResponseDto> call, Throwable t) {
                // Null is the only failure signal, so observers have to check for it before
                // reading a notification list.
                notification.setValue(null);
            }
        });
    }

    public MutableLiveData getUpdateNotificationLiveData() {
        return updateNotificationLiveData;
    }

    /**
     * The id goes straight into the service call. Each call starts a new request, and whichever
     * response completes last overwrites updateNotificationLiveData.
     */
    public void updateNotifications(String id){
        service.updateNotification(id).enqueue(new Callback<SingleNotificationResponseDto>() {
            @Override
            public void onResponse(Call<SingleNotificationResponseDto> call, Response<SingleNotificationResponseDto> response) {
                Log.e("TAG", "onFailure: "+response.raw().message() );
                Constants.sendResponse(updateNotificationLiveData, response, SingleNotificationResponseDto.class);
            }

            @Override
            public void onFailure(Call<SingleNotificationResponseDto> call, Throwable t) {
                updateNotificationLiveData.setValue(null);
            }
        });
    }

}
