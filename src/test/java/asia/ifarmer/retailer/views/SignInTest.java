/*
 * Robolectric test of signing in from MainActivity against an in-process server on a free port,
 * with Constants.baseUrl pointed at it for the test and cleared afterwards. A wrong PIN must show
 * the server's message and start nothing. The right PIN must start HomeV2Activity and store a
 * token and the logged-in flag. The home screen built from that intent must then store the
 * profile.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import apiserver.ApiServer;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Sign in from the start screen with a seeded retailer's phone number and PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void wrongPinShowsServerErrorRightPinOpensHome() throws Exception {
        // the area the guest home had chosen before its sign-in button was used
        GuestUserHomeActivity.operationalArea = new CoverageArea("মিরপুর", 1, 1);
        // The guest area set above must be in place before MainActivity is built.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btLogin).performClick();
        loop(200);
        // the phone number hint picker the screen opens first (Play Services' screen, absent here): nothing picked
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER",
                shadowOf(main).getNextStartedActivity().getAction());

        text(main, R.id.etPhoneNumber).setText("01711111111");
        text(main, R.id.etPin).setText("654321");
        main.findViewById(R.id.btProceed).performClick();
        // Polls until any toast shows, up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            loop(50);
        }
        // The toast carries the server's message for the wrong PIN unchanged.
        assertEquals("ভুল পিন", ShadowToast.getTextOfLatestToast());
        // A refused sign-in starts no activity; the picker intent was already taken off the queue
        // above.
        assertNull(shadowOf(main).getNextStartedActivity());

        text(main, R.id.etPin).setText("123456");
        main.findViewById(R.id.btProceed).performClick();
        Intent home = null;
        // Each round takes the next started intent, so the loop ends on the first activity started
        // after the right PIN.
        for (int i = 0; i < 100 && home == null; i++) {
            loop(50);
            home = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(HomeV2Activity.class.getName(), home.getComponent().getClassName());
        assertNotNull(Constants.getSharedPreferences().getToken());

        // The token alone is not enough; the logged-in flag must also be set.
        assertEquals(true, Constants.getSharedPreferences().isLoggedIn());

        // Building home starts the profile fetch; the loop below waits until the profile is
        // stored.
        Robolectric.buildActivity(HomeV2Activity.class, home).setup();
        for (int i = 0; i < 100 && Constants.getSharedPreferences().getProfile() == null; i++) {
            loop(50);
        }
        // Typed as 01711111111, the stored phone is in the +880 form.
        assertEquals("+8801711111111", Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
    }

    /**
     * Package-private so that other tests in this package can share it; the ids name
     * TextInputLayouts, so their EditText is returned.
     */
    static EditText text(android.app.Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    /**
     * Advances the main looper by the given time, then sleeps briefly in real time so background
     * work can finish.
     */
    static void loop(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
