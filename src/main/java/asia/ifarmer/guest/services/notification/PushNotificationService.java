/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived hands the
 * data map to showNotification. That method ensures a high-importance channel exists, checks the
 * required keys, picks an icon from the type, and attaches a tap action that opens
 * NotificationListActivity with the notification_id extra. The id the notification is shown under
 * comes from a shared atomic counter, while the tap action's request code is parsed from the
 * message.
 */
package asia.ifarmer.guest.services.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PushNotificationService extends FirebaseMessagingService {

    private String CHANNEL_ID = "retailerChannel";

    /**
     * Static and atomic, so concurrent messages receive distinct values from getAndIncrement.
     */
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger((int) System.currentTimeMillis() / 2);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read, so title, body and type must arrive inside it.
        Map<String, String> notificationData = remoteMessage.getData();
        showNotification(notificationData);
    }

    private void showNotification(Map<String, String> notificationData) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Ids come from a counter seeded from the clock, so close arrivals get distinct ids and
        // do not replace each other.
        int notificationId = NEXT_NOTIFICATION_ID.getAndIncrement();

        // Channels exist only on API 26 and later, and re-creating an existing channel id does not
        // duplicate it. The channel is created before the key check, so it exists even when the
        // message is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // type, title and body must be present. A message missing one of them is skipped.
        if (notificationData.get("type") == null || notificationData.get("title") == null || notificationData.get("body") == null) {
            return;
        }
        int notificationIcon = getIconByType(notificationData.get("type"));

        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "channel-01");
        notification.setColor(getResources().getColor(R.color.accent));
        notification.setAutoCancel(true); // hide after user taps it on system tray
        notification.setSmallIcon(notificationIcon);
        notification.setContentTitle(notificationData.get("title").toString());
        notification.setContentText(notificationData.get("body").toString());

        Intent intent = getIntent(notificationData);

        if (intent == null) {
            return;
        }

        // Builds a synthetic back stack, with the parent chain declared for HomeV2Activity below
        // and the list intent on top.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        stackBuilder.addParentStack(HomeV2Activity.class);
        stackBuilder.addNextIntent(intent);

        try {
            // A missing or non-numeric notification_id makes parseInt throw, and the catch drops
            // the notification. Under FLAG_UPDATE_CURRENT, messages sharing a notification_id
            // share one PendingIntent, whose extras are replaced by the latest message.
            notification.setContentIntent(stackBuilder.getPendingIntent(Integer.parseInt(notificationData.get("notification_id")), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            mNotificationManager.notify(notificationId, notification.build());
        } catch (Exception e) {
            // the notification is skipped when it cannot be built or posted
        }
    }

    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The first three checks are case-sensitive and the rest ignore case, so "ORDERS" gets the
     * default icon while "PROFILE" gets ic_profile. The type is non-null here because
     * showNotification checks it first.
     */
    private int getIconByType(String type) {
        if (type.equals("orders")) {
            return R.drawable.ic_order_product;
        } else if (type.equals("customers")) {
            return R.drawable.ic_customers;
        } else if (type.equals("report")) {
            return R.drawable.ic_report;
        } else if (type.equalsIgnoreCase("add_transaction")) {
            return R.drawable.ic_due;
        } else if (type.equalsIgnoreCase("add_customer")) {
            return R.drawable.ic_customers;
        } else if (type.equalsIgnoreCase("profile")) {
            return R.drawable.ic_profile;
        } else {
            return R.drawable.ic_notification_traced;
        }
    }

    private Intent getIntent(Map<String, String> notificationData) {
        return new Intent(this, NotificationListActivity.class)
                .putExtra("notification_id", notificationData.get("notification_id"));

    }
}
