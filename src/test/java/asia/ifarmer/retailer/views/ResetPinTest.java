/*
 * Drives the sign-in screen's forgot-PIN flow against a local API server, with no prior sign-in.
 * The server prints each OTP to standard output, so the test redirects System.out while asking for
 * one and reads the code back with a regular expression. The first test tries an unregistered
 * number, then a wrong code and the right one with a new PIN, and signs in with that PIN. The
 * second test checks that resend is enabled only after the countdown and sends a new code. loop()
 * moves the main looper's clock forward and briefly waits in real time.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Forgot PIN on the sign-in screen: the OTP the server prints, a new PIN, then sign in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ResetPinTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The app is pointed at this server through Constants.baseUrl, which is reset to null
        // afterwards.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void resetThroughOtpThenSignInWithNewPin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btLogin).performClick();
        loop(200);

        text(main, R.id.etPhoneNumber).setText("01999999999");
        main.findViewById(R.id.tvForgotPin).performClick();
        // Waits up to 100 rounds of 50 ms for a toast to appear.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            loop(50);
        }
        assertEquals("Not registered", ShadowToast.getTextOfLatestToast());

        text(main, R.id.etPhoneNumber).setText("01711111111");
        // The OTP is only printed, so output is captured around the forgot-PIN request and
        // restored in finally even if the wait fails.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.findViewById(R.id.tvForgotPin).performClick();
            // Waits until the OTP screen's first box exists.
            for (int i = 0; i < 100 && main.findViewById(R.id.otp1) == null; i++) {
                loop(50);
            }
        } finally {
            System.setOut(console);
        }
        // The number is printed in its +880 form; the four characters after it are the code.
        Matcher otp = Pattern.compile("OTP for \\+8801711111111: (\\S{4})").matcher(printed.toString());
        assertTrue(otp.find());
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // a wrong code first: the server refuses the new PIN and the PIN screen stays
        String wrong = (char) ('0' + (otp.group(1).charAt(0) - '0' + 1) % 10) + otp.group(1).substring(1);
        // wrong adds one to the first digit, wrapping 9 to 0, so code 4821 gives 5821; the wrong
        // code is tried first, then the right one.
        for (String code : new String[] {wrong, otp.group(1)}) {
            for (int i = 0; i < 4; i++) {
                ((EditText) main.findViewById(boxes[i])).setText(code.substring(i, i + 1));
            }
            main.findViewById(R.id.btProceed).performClick();
            loop(200);

            text(main, R.id.etPin).setText("135791");
            text(main, R.id.etConfirmPin).setText("135791");
            main.findViewById(R.id.btDone).performClick();
            // Identity comparison holds because code is the very wrong object taken from the
            // array.
            if (code == wrong) {
                loop(300);
                assertTrue(main.findViewById(R.id.btDone) != null);
                // Goes back from the PIN screen to the OTP boxes for the next code.
                main.getSupportFragmentManager().popBackStackImmediate();
            }
        }
        // Waits for the PIN screen to close after the right code.
        for (int i = 0; i < 100 && main.findViewById(R.id.btDone) != null; i++) {
            loop(50);
        }

        // If the start screen's login button is back, it is tapped to reach the sign-in form.
        if (main.findViewById(R.id.btLogin) != null) {
            main.findViewById(R.id.btLogin).performClick();
            loop(200);
        }
        text(main, R.id.etPhoneNumber).setText("01711111111");
        text(main, R.id.etPin).setText("135791");
        main.findViewById(R.id.btProceed).performClick();
        Intent home = null;
        // Each call pops one started intent; polling goes on until home's intent appears or 100
        // rounds pass.
        for (int i = 0; i < 100 && (home == null || !home.getComponent().getClassName().equals(HomeV2Activity.class.getName())); i++) {
            loop(50);
            home = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(HomeV2Activity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void resendAfterTheCountdownSendsANewOtp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btLogin).performClick();
        loop(200);
        text(main, R.id.etPhoneNumber).setText("01711111111");
        main.findViewById(R.id.tvForgotPin).performClick();
        for (int i = 0; i < 100 && main.findViewById(R.id.otp1) == null; i++) {
            loop(50);
        }
        // Resend is offered once the minute has run out
        assertFalse(main.findViewById(R.id.btResend).isEnabled());
        // Moves the looper clock 61 seconds, past the countdown, while only 20 ms of real time
        // pass.
        loop(61000);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.findViewById(R.id.btResend).performClick();
            for (int i = 0; i < 100 && !printed.toString().contains("OTP for"); i++) {
                loop(50);
            }
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString(), printed.toString().contains("OTP for +8801711111111"));
        // Resend is disabled again and the OTP screen is still shown.
        assertFalse(main.findViewById(R.id.btResend).isEnabled());
        assertTrue(main.findViewById(R.id.otp1) != null);
    }

    /**
     * The fields are TextInputLayouts; text goes into their EditText.
     */
    private static EditText text(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    /**
     * idleFor runs main-looper tasks due within millis of clock time; the 20 ms sleep gives work
     * on other threads real time to post back.
     */
    private static void loop(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
