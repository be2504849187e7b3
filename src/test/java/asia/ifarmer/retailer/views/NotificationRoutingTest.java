/*
 * Checks where a tapped notification leads, by its type: report, profile, community timeline, no
 * screen for a welcome notice, and a choice dialog for a ledger entry. The list activity is built
 * after sign-in against a test server started for the test. tap finds a row by its title, clicks
 * it, lets the looper run, and pops the intent that was started, if any. Each tap pops its own
 * intent, so the checks can run one after another on the same list.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;
import asia.ifarmer.retailer.views.activities.transaction.TransactionTypeInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tapped notification opens the screen its type names; a type without a screen opens none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class NotificationRoutingTest {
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
    public void typeChoosesTheScreen() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        MoreOptionsTest.loop(1500);
        assertEquals(ReportActivity.class.getName(), tap(list, "Report").getComponent().getClassName());
        assertEquals(ProfileV2Activity.class.getName(), tap(list, "Profile").getComponent().getClassName());
        Intent timeline = tap(list, "Community");
        assertEquals(HomeV2Activity.class.getName(), timeline.getComponent().getClassName());
        // The community notification carries its timeline id as the string extra "1".
        assertEquals("1", timeline.getStringExtra("timelineId"));
        // A welcome notification starts nothing, so tap returns null.
        assertNull(tap(list, "Welcome"));
        // a new transaction asks how to write it down first: from a picture or by its type
        assertNull(tap(list, "Ledger"));
        Dialog how = ShadowDialog.getLatestDialog();
        // Choosing by type closes the dialog and starts TransactionTypeInfoActivity from the list.
        how.findViewById(R.id.cvType).performClick();
        assertFalse(how.isShowing());
        assertEquals(TransactionTypeInfoActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent tap(Activity list, String title) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvList);
        // NotificationTest.row gives the adapter position of the row with this title.
        rows.findViewHolderForAdapterPosition(NotificationTest.row(rows, title)).itemView.performClick();
        MoreOptionsTest.loop(800);
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, so each tap sees only its own result.
        return shadowOf(list).getNextStartedActivity();
    }
}
