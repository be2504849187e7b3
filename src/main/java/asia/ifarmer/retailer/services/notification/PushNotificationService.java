/*
 * Turns each Firebase Cloud Messaging data message into a system notification. onMessageReceived
 * passes the message's data map to showNotification. That method checks the required keys, picks a
 * small icon by type, and may download an image for a big-picture style. It then wraps an intent
 * for NotificationListActivity in a back stack and posts the result. The static fields
 * notificationCount and NEXT_NOTIFICATION_ID are shared by every instance of the service.
 */
package asia.ifarmer.retailer.services.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;


import androidx.core.app.NotificationCompat;

public class PushNotificationService extends FirebaseMessagingService {
    /**
     * Static, so it keeps counting across service instances; it sets the badge number and grows
     * only after notify succeeds.
     */
    public static int notificationCount;
    /**
     * Used only by createNotificationChannel; showNotification posts to "channel-01" instead.
     */
    private String CHANNEL_ID = "ifarmerRetailer";

    /**
     * The cast binds before the division, so the long time is cut to an int first and then halved,
     * and the seed can be negative.
     */
    private static final AtomicInteger NEXT_NOTIFICATION_ID = new AtomicInteger((int) System.currentTimeMillis() / 2);


    /**
     * Builds and posts one notification from an FCM data map, or returns silently when type, title
     * or body is missing.
     */
    private void showNotification(Map<String, String> data) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Ids come from a counter seeded from the clock, so close arrivals get distinct ids and
        // do not replace each other.
        int notificationId = NEXT_NOTIFICATION_ID.getAndIncrement();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are only needed on Oreo and later
            notificationManager.createNotificationChannel(new NotificationChannel("channel-01", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }

        // The id "channel-01" must match the channel created just above, or Oreo and later cannot
        // show the notification.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel-01");
        builder.setColor(getResources().getColor(R.color.accent));
        builder.setAutoCancel(true);
        // With notificationCount at 2, this notification carries badge number 3.
        builder.setNumber(notificationCount + 1);

        // The type, title and body keys must be present. A message missing one of them is skipped.
        if (data.get("type") == null || data.get("title") == null || data.get("body") == null) {
            return;
        }
        int iconId = getIconByType(data.get("type"));

        builder.setSmallIcon(iconId);

        builder.setContentTitle(data.get("title").toString());

        builder.setContentText(data.get("body").toString());

        // The image is downloaded on this thread before posting. If the download fails, the bitmap
        // is null and the notification keeps only the empty big-picture style.
        if (data.get("image") != null && !data.get("image").equalsIgnoreCase("")) {
            Bitmap myBitmap = getBitmapfromUrl(data.get("image"));
            NotificationCompat.BigPictureStyle s = new NotificationCompat.BigPictureStyle();
            IconCompat pictureIcon;
            if (myBitmap == null) {
                pictureIcon = null;
            } else {
                // Bitmap-backed icon
                pictureIcon = IconCompat.createWithBitmap(myBitmap);
            }
            s.bigPicture(myBitmap);
            // Clearing the large icon in the expanded view leaves only the picture shown there.
            s.bigLargeIcon(null);
            builder.setStyle(s);
            builder.setLargeIcon(myBitmap);
        }

        Intent intent = getIntent(data);

        if (intent == null) {
            return;
        }
        // Pressing Back from the opened activity walks the parent chain declared for
        // HomeV2Activity rather than leaving the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

        // Adds the back stack
        stackBuilder.addParentStack(HomeV2Activity.class);

        // Adds the Intent to the top of the stack
        stackBuilder.addNextIntent(intent);

        // A missing or non-numeric notification_id makes parseInt throw. The catch below then
        // logs the error and drops the notification.
        try {
            // Gets a PendingIntent containing the entire back stack
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(Integer.parseInt(data.get("notification_id")), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(resultPendingIntent);
            // The posting id comes from the counter, not from notification_id, so equal
            // notification_id values still appear as separate notifications.
            notificationManager.notify(notificationId, builder.build());
            notificationCount++;
        } catch (Exception e) {
            Log.e("PushNotificationService", "Could not show notification", e);
        }
    }


    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // NotificationChannel only exists on API 26+
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The first three types must match case-sensitively and the rest match in any case. For
     * example, "PROFILE" maps to ic_profile, while "ORDERS" falls through to the generic icon.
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

    /**
     * Sends the notification_id string on as an extra, null if absent, for
     * NotificationListActivity to read.
     */
    private Intent getIntent(Map<String, String> data) {
        Intent intent = new Intent(this, NotificationListActivity.class);
        intent.putExtra("notification_id", data.get("notification_id"));
        return intent;
    }

    /**
     * Blocking fetch instrumented by Firebase Performance. Any exception yields null, as does data
     * that BitmapFactory cannot decode. The finally block closes the stream and disconnects on
     * both success and failure.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only the data payload is read here.
        Map<String, String> data = remoteMessage.getData();
        showNotification(data);
    }



}
