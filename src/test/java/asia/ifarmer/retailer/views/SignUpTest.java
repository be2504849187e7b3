/*
 * Robolectric tests of registration against an in-process server on a free port, with
 * Constants.baseUrl set for the test and cleared after. The flow test opens the policy page from
 * the terms text and reads the OTP from what the server prints by capturing System.out. It then
 * types the code, sets the PIN, fills the registration form and gives it a photo through the
 * picker and the crop screen. It ends on the home screen, whose stored profile must carry the
 * registered name. The second test calls SignInAndRegistrationRepository directly and checks the
 * reply it publishes through LiveData.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.android.material.textfield.TextInputLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import apiserver.ApiServer;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.repositories.SignInAndRegistrationRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;
import asia.ifarmer.retailer.views.activities.RegistrationActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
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

/**
 * Sign up from the start screen: phone number, the OTP the server prints, PIN, name and gender, a
 * photo, then home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SignUpTest {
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
    public void phoneOtpPinInfoPhotoThenHome() throws Exception {
        // the area the guest home had chosen before its sign-in button was used
        GuestUserHomeActivity.operationalArea = new CoverageArea("মিরপুর", 1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btRegister).performClick();
        loop(200);
        // the terms and privacy policy links under the form open the policy page
        TextView terms = main.findViewById(R.id.tvTerms);
        // Looks for clickable spans across the whole terms text; exactly two are expected, and the
        // second is the one that opens the policy page.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(terms);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                nextStarted(main, PrivacyPolicyActivity.class)).setup().get();
        policy.findViewById(R.id.btBack).performClick();
        // The back button closes the policy page.
        assertTrue(policy.isFinishing());

        text(main, R.id.etPhoneNumber).setText("01812345678");

        // The server prints the OTP to standard output, so output is captured while the request is
        // sent and the OTP step appears.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer without waiting for a close.
        System.setOut(new PrintStream(printed, true));
        try {
            main.findViewById(R.id.btProceed).performClick();
            for (int i = 0; i < 100 && main.findViewById(R.id.otp1) == null; i++) {
                loop(50);
            }
        } finally {
            // Restored in finally so a failure while polling does not leave output captured for
            // later tests.
            System.setOut(console);
        }
        // The number is matched in +880 form, and group 1 is the four characters after the colon.
        Matcher otp = Pattern.compile("OTP for \\+8801812345678: (\\S{4})").matcher(printed.toString());
        assertTrue(otp.find());
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // Each box takes one character of the code: for a code "1234", otp1 gets "1", otp2 "2",
        // and so on.
        for (int i = 0; i < 4; i++) {
            ((EditText) main.findViewById(boxes[i])).setText(otp.group(1).substring(i, i + 1));
        }
        main.findViewById(R.id.btProceed).performClick();
        loop(200);

        text(main, R.id.etPin).setText("246810");
        // The confirmation differs in the last digit, so Done must refuse with a toast.
        text(main, R.id.etConfirmPin).setText("246811");
        main.findViewById(R.id.btDone).performClick();
        assertEquals("PINs do not match", ShadowToast.getTextOfLatestToast());
        text(main, R.id.etConfirmPin).setText("246810");
        main.findViewById(R.id.btDone).performClick();
        // Waits for RegistrationActivity, skipping any other intents started meanwhile.
        Intent registration = nextStarted(main, RegistrationActivity.class);
        // The phone handed to the form is in +880 form.
        assertEquals("+8801812345678", registration.getStringExtra("phone"));

        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class, registration).setup().get();
        loop(200);
        ((EditText) form.findViewById(R.id.etName)).setText("Karim Store");
        ((RadioGroup) form.findViewById(R.id.rgGender)).check(R.id.male);
        form.findViewById(R.id.btSubmit).performClick();
        loop(200);

        // the photo: the picker hands back a picture file, the crop screen crops it
        form.findViewById(R.id.ivFarmer).performClick();
        // Tapping the photo starts a picker for a result; its intent is needed to send the reply
        // back.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        // A real 40×40 JPEG is written to the cache so the crop screen has a picture to decode.
        File picture = new File(form.getCacheDir(), "camera.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's reply carries the file's URI as data, and the form then starts the crop
        // screen for a result.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(form).getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // The crop button is found by its label anywhere in the crop screen's window.
        findButton(cropper.getWindow().getDecorView(), "Crop").performClick();
        // The crop screen's own result code and intent are passed back to the form unchanged.
        shadowOf(form).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        form.findViewById(R.id.btSubmit).performClick();
        // Submitting with the photo must start home.
        Intent home = nextStarted(form, HomeV2Activity.class);
        assertNotNull(home);
        assertNotNull(Constants.getSharedPreferences().getToken());
        assertTrue(Constants.getSharedPreferences().isLoggedIn());

        // the home screen of a retailer with no shop yet reads its details
        Robolectric.buildActivity(HomeV2Activity.class, home).setup();
        // Polls until home has stored a profile.
        for (int i = 0; i < 100 && Constants.getSharedPreferences().getProfile() == null; i++) {
            loop(50);
        }
        // Polling stops at the first stored profile; the extra second lets any later update to it
        // arrive before the name is read.
        loop(1000);
        assertEquals("Karim Store", Constants.getSharedPreferences().getProfile().getData().getAttributes().getName());
    }

    @Test
    public void otpSentReplyKeepsServerMessage() throws Exception {
        // Built without any screen; signUp sends the request and posts the parsed reply to its
        // LiveData.
        SignInAndRegistrationRepository repository = new SignInAndRegistrationRepository();
        repository.signUp("01898765432");
        // Polls until a reply, or up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && repository.getSignUpModelMutableLiveData().getValue() == null; i++) {
            loop(50);
        }
        assertEquals(201, repository.getSignUpModelMutableLiveData().getValue().getResponseCode());
        // The reply's code and message are kept as the server sent them.
        assertEquals("OTP sent", repository.getSignUpModelMutableLiveData().getValue().getMessage());
    }

    /**
     * Each round runs the looper for 50 ms and takes the next started intent, discarding it unless
     * it names the given class, so unrelated intents are dropped. After 100 rounds without a match
     * it fails with an AssertionError.
     */
    private static Intent nextStarted(Activity activity, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            loop(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /**
     * Depth-first search of the view tree returning the first Button whose text equals the label,
     * or null if none does; contentEquals compares against the CharSequence text.
     */
    private static Button findButton(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText text(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getEditText();
    }

    private static void loop(long millis) throws InterruptedException {
        // Advances the main looper's clock, then sleeps briefly so background threads can finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
