package asia.ifarmer.retailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.services.RetailersDetailsApiService;
import asia.ifarmer.retailer.services.SignInAndRegistrationApiService;
import asia.ifarmer.retailer.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import apiserver.ApiServer;
import retrofit2.Response;

/**
 * The start: runs the app from its launcher activity on the Robolectric host against the stand-in
 * API server started in-process, follows the started intent to the home screen and prints the
 * texts that screen shows. Not a test of its own (its name does not end in Test), run with
 * {@code mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false}, adding
 * {@code -Dstart.signedIn=true} to sign in first with a seeded retailer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class Start {

    /** A retailer of stubs/apiserver/seed.json. */
    public static final String PHONE = "+8801711111111";
    public static final String PIN = "123456";

    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = serve();
    }

    @After
    public void stopServer() {
        stop(server);
    }

    @Test
    public void run() throws Exception {
        if (Boolean.getBoolean("start.signedIn")) {
            signIn(PHONE, PIN);
        }
        Activity home = openHome();
        System.out.println("Screen: " + home.getClass().getName());
        for (String line : visibleTexts(home)) {
            System.out.println("  " + line);
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            System.out.println("In front: " + dialog.getClass().getSimpleName());
            List<String> lines = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), lines);
            for (String line : lines) {
                System.out.println("  " + line);
            }
        }
    }

    /** Starts the stand-in API server on a free port and points the app's API client at it. */
    public static ApiServer serve() throws Exception {
        ApiServer server = ApiServer.start(0);
        Constants.baseUrl = server.url();
        return server;
    }

    public static void stop(ApiServer server) {
        Constants.baseUrl = null;
        server.stop();
    }

    /** Signs in through the service the sign-in screen uses and keeps what it keeps on success. */
    public static void signIn(String phone, String pin) throws Exception {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("pin", pin);
        Response<SignInModelResponseDto> response = Constants.getApiService()
                .create(SignInAndRegistrationApiService.class).signIn(hashMap).execute();
        if (!response.isSuccessful() || response.body().getAccessToken() == null) {
            throw new IllegalStateException("sign-in refused: HTTP " + response.code());
        }
        Constants.getSharedPreferences().setToken(response.body().getAccessToken());
        Constants.getSharedPreferences().setIsLogin(true);

        // The first home visit after sign-in keeps the retailer's details as the profile and the
        // default shop as the shop address; the splash of a later start reads both.
        RetailerDetailsResponseDto details = Constants.getApiService()
                .create(RetailersDetailsApiService.class).getDetails().execute().body();
        Constants.getSharedPreferences().setProfile(details);
        if (details.getData().getAttributes().getDefaultShop() != null) {
            Constants.getSharedPreferences().setShopAddress(((User.Datum) details.getData().getAttributes()
                    .getDefaultShop().getData().get(0)).getAttributes());
        }
    }

    /**
     * Starts the launcher activity, runs the main looper until it starts the next activity, starts
     * that one and runs the looper a while longer so its data can arrive.
     */
    public static Activity openHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = build(launch);
        Intent next = null;
        for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end; ) {
            loop(Duration.ofMillis(200));
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException(splash.getClass().getSimpleName() + " started no activity");
        }
        Activity home = build(next);
        for (long end = System.currentTimeMillis() + 4000; System.currentTimeMillis() < end; ) {
            loop(Duration.ofMillis(200));
        }
        return home;
    }

    @SuppressWarnings("unchecked")
    private static Activity build(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper run for about a second while background calls (Retrofit, Room) post their callbacks. */
    public static void loop() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and background calls run for the given time. */
    public static void loop(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the intent services started so far, one intent at a time, as their worker thread would. */
    public static void runStartedServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.IntentService> type = (Class<? extends android.app.IntentService>) Class.forName(intent.getComponent().getClassName());
            android.app.IntentService service = Robolectric.buildService(type, intent).create().get();
            type.getMethod("onHandleIntent", Intent.class).invoke(service, intent);
            loop();
        }
    }

    /** Runs due main-looper tasks and lets background calls (Retrofit) post their callbacks. */
    private static void loop(Duration delay) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(delay);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of shown TextViews, in view-tree order, each with its view id name where it has one. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            try {
                id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made at run time has no name
            }
            lines.add(id + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
