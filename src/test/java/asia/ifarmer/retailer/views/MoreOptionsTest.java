/*
 * Drives the more options screen in Robolectric, from the home menu through settings, data sync,
 * app intro, business card and sign out, and checks a business card tap while offline. Each test
 * signs in against a server started before it and stopped after it. Screens are read through
 * Start.visibleTexts and dialogs through texts, which walks a dialog's views with collect. open
 * builds whichever activity was last started, and loop advances the main looper over real time.
 * The steps of moreOptions run on one activity in order, so each section must leave that screen in
 * the state the next one expects.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import apiserver.ApiServer;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;

import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.AppIntroActivity;
import asia.ifarmer.retailer.views.activities.home.MoreOptionsActivity;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The more options screen opened from the home menu: its entries, settings and sign out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class MoreOptionsTest {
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
    public void moreOptions() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        // In Robolectric the click only records the started intent; open builds and sets up the
        // activity from it.
        home.findViewById(R.id.ibMenu).performClick();
        Activity more = open(home);
        // The joined screen text is printed and also passed as each assertion's message, so a
        // failure shows the whole screen.
        String screen = String.join("\n", Start.visibleTexts(more));
        System.out.println(screen);
        assertTrue(screen, screen.contains("tvName: Rahim Store"));
        assertTrue(screen, screen.contains("tv_version: Version: 1.0"));

        // settings: the language list, English chosen, the restart put off
        more.findViewById(R.id.llSettings).performClick();
        loop(500);
        System.out.println("settings:\n" + String.join("\n", Start.visibleTexts(more)));
        more.findViewById(R.id.cvLang).performClick();
        loop(300);
        AlertDialog language = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog:\n" + texts(language));
        // Position 1 with id 1 is clicked; the later check for "en" relies on English being at
        // that position.
        language.getListView().performItemClick(null, 1, 1);
        language.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        loop(300);
        // The latest dialog is now the prompt shown after the language is confirmed, not the
        // language list.
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog:\n" + texts(restart));
        restart.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        loop(300);
        assertEquals("en", Constants.getSharedPreferences().getLang());

        // back to the list; the data sync entry
        more.findViewById(R.id.btBack).performClick();
        loop(500);
        more.findViewById(R.id.llDataSink).performClick();
        loop(500);
        screen = String.join("\n", Start.visibleTexts(more));
        System.out.println("data sync:\n" + screen);
        assertTrue(screen, screen.contains("Data sync"));
        // The following steps click entries on this same activity's list, so the data sync page
        // has to be left first.
        more.onBackPressed();
        loop(500);

        // the app intro: its pages, one after the other
        more.findViewById(R.id.llAppIntro).performClick();
        // Popping the started intent and building AppIntroActivity from it runs the intro with the
        // intent the screen sent.
        ActivityController<AppIntroActivity> introScreen = Robolectric.buildActivity(AppIntroActivity.class, shadowOf(more).getNextStartedActivity()).setup();
        loop(2000);
        Activity intro = introScreen.get();
        screen = String.join("\n", Start.visibleTexts(intro));
        System.out.println("intro:\n" + screen);
        assertTrue(screen, screen.contains("tvTitle: Welcome"));
        intro.findViewById(R.id.tvNext).performClick();
        loop(500);
        screen = String.join("\n", Start.visibleTexts(intro));
        System.out.println("intro, next:\n" + screen);
        assertTrue(screen, screen.contains("tvTitle: Keep your ledger"));
        // rebuilt by the system, as after a rotation: the page keeps its text
        intro = introScreen.recreate().get();
        loop(500);
        screen = String.join("\n", Start.visibleTexts(intro));
        assertTrue(screen, screen.contains("tvTitle: Keep your ledger"));
        intro.findViewById(R.id.ivFinish).performClick();
        assertTrue(intro.isFinishing());

        // the business card: the business information is asked for first, then the card shows
        more.findViewById(R.id.llBusinessCard).performClick();
        // The intent started for a result is kept, because receiveResult below matches it to the
        // request that started it.
        Intent asked = shadowOf(more).getNextStartedActivityForResult().intent;
        Activity form = Robolectric.buildActivity(InfoCollectionSecondStepActivity.class, asked).setup().get();
        loop(1500);
        ((EditText) form.findViewById(R.id.etVillage)).setText("Pallabi, Road 5");
        form.findViewById(R.id.btNext).performClick();
        loop(1500);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(form.isFinishing());
        // Forwards the form's result code and intent to the more options screen, standing in for
        // the system's return from the form.
        shadowOf(more).receiveResult(asked, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        loop(500);
        screen = String.join("\n", Start.visibleTexts(more));
        System.out.println("business card:\n" + screen);
        assertTrue(screen, screen.contains("tvOwnerName: Rahim Store"));
        assertTrue(screen, screen.contains("tvAddress: Pallabi, Road 5"));
        more.onBackPressed();
        loop(500);

        // sign out
        more.findViewById(R.id.llLogout).performClick();
        loop(300);
        AlertDialog logout = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("dialog:\n" + texts(logout));
        logout.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        loop(500);
        Intent next = shadowOf(more).getNextStartedActivity();
        System.out.println("then: " + next);
        assertEquals(GuestUserHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(more.isFinishing());
        assertFalse(Constants.getSharedPreferences().isLoggedIn());
        assertEquals("", Constants.getSharedPreferences().getToken());
    }

    @Test
    public void businessCardTappedBeforeDetailsArrive() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // offline: the retailer's details never arrive
        Constants.baseUrl = "http://127.0.0.1:1/";
        Activity more = Robolectric.buildActivity(MoreOptionsActivity.class).setup().get();
        loop(500);
        more.findViewById(R.id.llBusinessCard).performClick();
        // The tap must leave the screen open even though the retailer's details never loaded.
        assertFalse(more.isFinishing());
    }

    /**
     * Returns the non-empty texts of the dialog's visible views in depth-first order, one per
     * line, or an empty string if there are none.
     */
    static String texts(Dialog dialog) {
        List<String> lines = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), lines);
        return String.join("\n", lines);
    }

    static void collect(View view, List<String> lines) {
        // Both INVISIBLE and GONE views are skipped, and so are all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews, so their labels are collected too; empty texts add no line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }

    /**
     * Takes the next started intent, loads its target class by name, and sets up that activity; if
     * nothing was started, next is null and getComponent throws.
     */
    static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        loop(2000);
        return activity;
    }

    /**
     * Runs for the given wall-clock time; each pass advances the main looper's clock by 200 ms,
     * sleeps 50 ms so work on other threads can post back, then runs what is due. loop(500) makes
     * at most about ten passes, moving the simulated clock up to about two seconds.
     */
    static void loop(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
