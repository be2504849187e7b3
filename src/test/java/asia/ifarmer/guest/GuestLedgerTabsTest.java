/*
 * Opens the guest home with an area already set and switches to its ledger tab through the bottom
 * navigation. It checks the title, the two tabs and the empty state on each tab. On the first tab,
 * cancelling the sign-in dialog starts nothing. On the customers tab, accepting the dialog starts
 * the main sign-in activity. Setup runs a local API server and points the app's base URL at it;
 * teardown resets that URL and the static area, so the next test starts from nothing.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.MainActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Guest ledger tabs: both tabs show their empty state, and adding a transaction or a customer asks
 * the guest to sign in. Reached from the guest home's ledger tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuestLedgerTabsTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port; url() then reports the address the app should
        // call.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        // Both statics outlive the test, so they are reset before the server stops.
        GuestUserHomeActivity.operationalArea = null;
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void tabsShowEmptyStatesAndAskToSignIn() {
        // With an area chosen the home screen opens without asking for one.
        GuestUserHomeActivity.operationalArea = new CoverageArea("Savar", 1, 1);
        GuestUserHomeActivity activity = Robolectric.buildActivity(GuestUserHomeActivity.class).setup().get();
        // Runs the tasks posted during setup so the home's fragments are attached before the tab
        // is switched.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.navigation.setSelectedItemId(R.id.navTransaction);
        // The fragment change for the selected tab is posted, so the looper must run before the
        // tabs can be found.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.transaction), activity.binding.tvTitle.getText().toString());

        TabLayout tabs = activity.findViewById(R.id.tabLayoutTransaction);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(R.string.all_transaction2), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.my_customer), tabs.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoTransaction).getVisibility());
        // The transaction type bar is hidden while there is nothing to list.
        assertEquals(View.GONE, activity.findViewById(R.id.llTransactionType).getVisibility());

        // Adding a transaction: the sign-in dialog; "cancel" keeps the guest here.
        activity.findViewById(R.id.cvAddTransaction).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Robolectric records each started activity, and null here means the cancel button started
        // none.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The customers tab: empty state, and its add button leads to sign in.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the second tab moves the pager to page index 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPagerTransaction)).getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoCustomer).getVisibility());
        // In the empty state the floating add button is hidden, leaving the button inside the
        // empty view as the way to add.
        assertEquals(View.GONE, activity.findViewById(R.id.fabAddCustomer).getVisibility());
        activity.findViewById(R.id.btAddCustomer).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so this reads only the start
        // caused by the positive button.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
