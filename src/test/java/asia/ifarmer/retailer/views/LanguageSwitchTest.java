/*
 * Signs in and reads the notification screen's text, then switches the language twice through the
 * settings screen and reads the notification screen again after each switch. The text has to show
 * 15 in Bengali digits by default, in Latin digits once English is stored in the preferences, and
 * in Bengali digits again after switching back. Each read builds a new notification activity, so
 * it picks up the stored language.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.SettingsActivity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The language chosen in the settings is kept and every screen opened afterwards shows it: numbers
 * in notification texts in Bengali digits, or as sent once English is chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class LanguageSwitchTest {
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
    public void chosenLanguageShowsOnLaterScreens() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // The whole screen text is passed as the failure message, so a mismatch shows what was
        // actually displayed.
        assertTrue(report(), report().contains("১৫ days"));

        // Row 1 of the language list is the one that stores "en", and row 0 switches back.
        choose(1);
        assertEquals("en", Constants.getSharedPreferences().getLang());
        assertTrue(report(), report().contains("15 days"));

        choose(0);
        assertTrue(report(), report().contains("১৫ days"));
    }

    /** Picks a row of the settings' language list, confirms it and puts off the restart. */
    private static void choose(int row) throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.cvLang).performClick();
        // Uses MoreOptionsTest's loop helper to let the language dialog appear before it is read.
        MoreOptionsTest.loop(200);
        AlertDialog language = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the list row by position, passing the same number as the row id and no view.
        language.getListView().performItemClick(null, row, row);
        language.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MoreOptionsTest.loop(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    private static String report() throws Exception {
        // A new activity is built for every read, so it takes the language that is currently
        // stored.
        Activity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        MoreOptionsTest.loop(1500);
        return String.join("\n", Start.visibleTexts(list));
    }
}
