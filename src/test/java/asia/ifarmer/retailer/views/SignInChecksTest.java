/*
 * Robolectric tests for the checks that the sign-in, OTP and PIN steps of MainActivity make on
 * typed input. Before each test a server is started on a free port, Constants.baseUrl is pointed
 * at it and MainActivity is built. After each test the base URL is cleared and the server stopped.
 * The second test also reaches the server, for the OTP step.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.MainActivity;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The checks the sign-in, OTP and PIN screens make before anything is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInChecksTest {
    private ApiServer server;
    private MainActivity main;

    @Before
    public void openSignIn() throws Exception {
        // Port 0 lets the server take any free port; its url() is then the only way to reach it.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        // Cleared so no later test sends requests to a stopped server.
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void phoneNumberOfWrongLengthAndShortPinAreRefused() throws Exception {
        main.findViewById(R.id.btLogin).performClick();
        // Gives the main looper time to show the sign-in form opened by the button.
        loop(200);
        // Ten digits is refused as a wrong number.
        text(R.id.etPhoneNumber).setText("0171111111");
        text(R.id.etPin).setText("123456");
        main.findViewById(R.id.btProceed).performClick();
        assertEquals("Wrong phone number", ShadowToast.getTextOfLatestToast());

        // The +880 form with all thirteen digits passes the phone check, so the next toast is
        // about the five-digit PIN.
        text(R.id.etPhoneNumber).setText("+8801711111111");
        text(R.id.etPin).setText("12345");
        main.findViewById(R.id.btProceed).performClick();
        assertEquals("Enter PIN", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otpSmsFillsTheBoxesAndPinMayNotStartWithZero() throws Exception {
        main.findViewById(R.id.btRegister).performClick();
        loop(200);
        text(R.id.etPhoneNumber).setText("01812345678");
        main.findViewById(R.id.btProceed).performClick();
        // Polls up to 100 times, 50 ms of looper time each, until the server's reply brings up the
        // OTP boxes.
        for (int i = 0; i < 100 && main.findViewById(R.id.otp1) == null; i++) {
            loop(50);
        }

        // A message posted on the default EventBus is the text the screen reads the code from.
        EventBus.getDefault().post("Your code is 4821 thanks");
        loop(200);
        assertNotNull(main.findViewById(R.id.btDone));

        text(R.id.etPin).setText("012345");
        // A PIN starting with zero is cleared at once and a toast explains why.
        assertEquals("", text(R.id.etPin).getText().toString());
        assertEquals("Can't start with zero", ShadowToast.getTextOfLatestToast());
    }

    private EditText text(int id) {
        // The ids name TextInputLayouts, so the EditText is taken from the layout.
        return ((TextInputLayout) main.findViewById(id)).getEditText();
    }

    private static void loop(long millis) throws InterruptedException {
        // idleFor moves the main looper's clock forward; the short real sleep gives background
        // threads, such as network calls, time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
