/*
 * Plays a push message through a messaging service the way its start intent would carry it, then
 * follows the notification that service posts. deliver starts the given service with report-type
 * extras and polls the shadow notification manager until something is posted. tap builds the last
 * intent of the notification's content PendingIntent as a real activity. The retailer test also
 * compares the device token with the server's stored retailer row, read by reflection, and checks
 * the unread badge on a freshly built home screen before and after the tap. The guest test runs
 * the guest app's service instead.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.notification.PushNotificationService;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A push message handed to the messaging service the way the platform delivers it: a notification
 * in the tray whose tap opens the notification list, which marks that notification read and opens
 * the screen of its type. The home screen sends the device's messaging token to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class PushNotificationTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    @Test
    public void retailerPushOpensItsScreen() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        // Task.getResult throws if the task has not completed, so the token must already be
        // available at this point.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The server row's fcm_token must equal it, the proof that opening home sent the token.
        assertEquals(token, me().get("fcm_token").getAsString());

        Notification shown = deliver(PushNotificationService.class);
        // A new home activity is built so the badge reflects the state after the delivery; another
        // is built after the tap.
        TextView badge = Robolectric.buildActivity(HomeV2Activity.class).setup().get().findViewById(R.id.tvCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge holds the count one, written in Bengali digits.
        assertEquals("১", badge.getText().toString());
        Activity list = tap(shown);
        badge = Robolectric.buildActivity(HomeV2Activity.class).setup().get().findViewById(R.id.tvCount);
        // After the list screen has opened, the badge must be hidden.
        assertEquals(View.GONE, badge.getVisibility());
        // The list screen itself starts the screen for the notification's type, read from its
        // shadow; for type report that is ReportActivity.
        Intent next = shadowOf(list).getNextStartedActivity();
        System.out.println("then: " + next);
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void guestPushOpensTheList() throws Exception {
        // Named in full because this guest service shares its simple name with the retailer
        // service imported above.
        Notification shown = deliver(asia.ifarmer.guest.services.notification.PushNotificationService.class);
        Activity list = tap(shown);
        assertTrue(String.join("\n", Start.visibleTexts(list)).contains("tvTitle: Report"));
    }

    /** Starts the service with the message's data as the platform does and waits for the tray. */
    private static Notification deliver(Class<? extends Service> type) throws Exception {
        // The type, title, body and id travel as string extras; notification_id is a string, not
        // an int.
        Intent message = new Intent().putExtra("type", "report").putExtra("title", "Report")
                .putExtra("body", "Sales of the last 15 days are ready.").putExtra("notification_id", "3")
                .putExtra("from", "sender");
        // startCommand with no flags and start id 1. The notification may be posted after this
        // returns, hence the polling below.
        Robolectric.buildService(type, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls in 100 ms loop steps until a notification exists or five seconds pass. If none
        // arrives, get(0) below throws an IndexOutOfBoundsException.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && shadowOf(manager).getAllNotifications().isEmpty(); ) {
            MoreOptionsTest.loop(100);
        }
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        System.out.println("tray: " + shown.extras.getString(Notification.EXTRA_TITLE) + " / "
                + shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Report", shown.extras.getString(Notification.EXTRA_TITLE));
        return shown;
    }

    /** Opens the screen the notification's tap starts, the last of its back stack. */
    private static Activity tap(Notification shown) throws Exception {
        // A PendingIntent built for a back stack holds several intents, and the shadow returns
        // them in order.
        Intent[] intents = shadowOf(shown.contentIntent).getSavedIntents();
        Intent top = intents[intents.length - 1];
        System.out.println("tap: " + top + " " + top.getExtras());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(top.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, top).setup().get();
        MoreOptionsTest.loop(1500);
        System.out.println(String.join("\n", Start.visibleTexts(activity)));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private JsonObject me() throws Exception {
        Field tables = ApiServer.class.getDeclaredField("tables");
        tables.setAccessible(true);
        for (JsonObject retailer : ((Map<String, List<JsonObject>>) tables.get(server)).get("retailers")) {
            if (Start.PHONE.equals(retailer.get("phone").getAsString())) {
                return retailer;
            }
        }
        throw new AssertionError("no retailer " + Start.PHONE);
    }
}
