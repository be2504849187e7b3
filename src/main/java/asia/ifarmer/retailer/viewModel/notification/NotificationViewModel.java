/*
 * Forwards notification requests to a NotificationRepository and returns that repository's
 * LiveData for observers. Call init first, because every other method uses the repository it
 * creates.
 */
package asia.ifarmer.retailer.viewModel.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import asia.ifarmer.retailer.repositories.notification.NotificationRepository;

public class NotificationViewModel extends ViewModel {

    private NotificationRepository repository;

    /**
     * Must run before any other method. Until it does, the repository field is null and each call
     * throws.
     */
    public void init() {
        repository = new NotificationRepository();
    }

    public void getNotifications() {
        repository.getNotifications();
    }

    public LiveData getLiveData() {
        return repository.getNotification();
    }

    public LiveData updateNotificationLiveData() {
        return repository.getUpdateNotificationLiveData();
    }

    public void updateNotifications(String notificationId) {
        repository.updateNotifications(notificationId);
    }
}
