/*
 * Runs the repository's sign-up, complete-sign-up and sign-in calls against an in-process
 * ApiServer and reads each result from the repository's LiveData. The OTP appears on standard
 * output, so the test captures System.out during sign-up and pulls the four-digit code out with a
 * regex. It completes sign-up with multipart text parts, expects a wrong PIN to be refused with
 * 403, then signs in with the right PIN. await polls a LiveData while idling the main looper, so
 * that callbacks posted there can set the value.
 */
package asia.ifarmer.retailer.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.utils.Constants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignInRoundTripTest {
    /**
     * The OTP regex below spells out this same number, so changing one means changing both.
     */
    private static final String PHONE = "+8801912345678";
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and its URL becomes the app's base URL, as
        // Start.serve does.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void signUpWithPrintedOtpThenSignInWithPin() throws Exception {
        SignInAndRegistrationRepository repository = new SignInAndRegistrationRepository();
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each printed line reach the buffer right away.
        System.setOut(new PrintStream(printed, true));
        try {
            repository.signUp(PHONE);
            assertEquals(201, await(repository.getSignUpModelMutableLiveData()).getResponseCode());
        } finally {
            System.setOut(console);
        }
        // The pattern needs exactly four digits after this phone number; group 1 is the code sent
        // back below.
        Matcher otp = Pattern.compile("OTP for \\+8801912345678: (\\d{4})").matcher(printed.toString());
        assertTrue(otp.find());

        // Complete sign-up takes multipart fields, so each value is sent as a text/plain body.
        HashMap<String, RequestBody> parts = new HashMap<>();
        parts.put("name", text("Karim Store"));
        parts.put("phone", text(PHONE));
        parts.put("otp", text(otp.group(1)));
        parts.put("pin", text("246810"));
        repository.completeSignUp(parts);
        SignUpModelResponseDto signedUp = await(repository.getCompleteSignUpModelMutableLiveData());
        // getStatus returns an Integer, so an Integer is compared.
        assertEquals(Integer.valueOf(200), signedUp.getStatus());
        assertNotNull(signedUp.getAccessToken());

        HashMap<String, String> wrongPin = new HashMap<>();
        wrongPin.put("phone", PHONE);
        wrongPin.put("pin", "111111");
        repository.signIn(wrongPin);
        SignInModelResponseDto refused = await(repository.getSignInModelMutableLiveData());
        assertEquals(403, refused.getResponseCode());
        // Besides the 403 code, the refusal carries the Bengali message the server returns for a
        // wrong PIN.
        assertEquals("ভুল পিন", refused.getMsgBn());

        // The sign-in LiveData still holds the 403 result, and await returns as soon as the value
        // is non-null. Without this reset it would hand back the refusal again.
        repository.getSignInModelMutableLiveData().setValue(null);
        HashMap<String, String> rightPin = new HashMap<>();
        rightPin.put("phone", PHONE);
        rightPin.put("pin", "246810");
        repository.signIn(rightPin);
        SignInModelResponseDto signedIn = await(repository.getSignInModelMutableLiveData());
        assertEquals(200, signedIn.getResponseCode());
        assertNotNull(signedIn.getAccessToken());
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Polls at most 250 times, 20 ms apart, about five seconds in all. On timeout it returns the
     * value, which is still null.
     */
    private static <T> T await(MutableLiveData<T> liveData) throws InterruptedException {
        for (int i = 0; i < 250 && liveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return liveData.getValue();
    }
}
