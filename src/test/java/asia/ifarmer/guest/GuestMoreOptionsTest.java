/*
 * Starts at the guest home, taps its menu button and builds the more-options screen from the
 * intent that tap recorded. It then checks the guest header and the login label, and where each
 * row leads. The app intro screen is built and paged once with "next"; the privacy policy and
 * login rows lead to their own screens. The report row only shows a sign-in dialog. Robolectric
 * records intents instead of opening screens, so the test builds each screen itself from the
 * captured intent. Each capture goes through next(), which consumes the intent it reads.
 */
package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiServer;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.activities.MoreOptionsActivity;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.AppIntroActivity;
import asia.ifarmer.retailer.views.activities.MainActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Guest more options: the guest header, app intro, privacy policy, sign in, and the rows a guest may not open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuestMoreOptionsTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Binding to port 0 takes any free port, and the app's calls are pointed at the URL the
        // server reports.
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        // Static state is cleared so later tests do not open the home with this area already
        // chosen.
        GuestUserHomeActivity.operationalArea = null;
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void guestRowsLeadWhereTheCodeSends() {
        // The guest home's menu button opens more options.
        GuestUserHomeActivity.operationalArea = new CoverageArea("Savar", 1, 1);
        GuestUserHomeActivity home = Robolectric.buildActivity(GuestUserHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.binding.ibMenu.performClick();
        // The click only records the intent; nothing is started until the test builds the screen
        // from it.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreOptionsActivity.class.getName(), opened.getComponent().getClassName());
        // Building from the captured intent gives the screen the same extras the home passed.
        MoreOptionsActivity activity = Robolectric.buildActivity(MoreOptionsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.guest_user), ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // For a guest the logout row offers login instead.
        assertEquals(activity.getString(R.string.login), ((TextView) activity.findViewById(R.id.tvLogOut)).getText().toString());

        activity.findViewById(R.id.llAppIntro).performClick();
        Intent intro = next(activity);
        assertEquals(AppIntroActivity.class.getName(), intro.getComponent().getClassName());
        // The intro pages: one template page per title, stepped through with "next".
        AppIntroActivity introActivity = Robolectric.buildActivity(AppIntroActivity.class, intro).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = introActivity.findViewById(R.id.view_pager);
        // At least two pages are needed for the "next" tap below to land on index 1.
        assertTrue(pages.getAdapter().getCount() >= 2);
        introActivity.findViewById(R.id.tvNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pages.getCurrentItem());
        System.out.println("App intro: " + pages.getAdapter().getCount() + " pages");
        // The more-options screen is still usable after the intro was built, so its other rows can
        // be tapped in turn.
        activity.findViewById(R.id.llPrivacyPolicy).performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.llLogout).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());

        // A guest has no report: the row asks to sign in, and "cancel" leaves the screen as it was.
        activity.findViewById(R.id.llReport).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Earlier intents were already consumed by next(), so null shows the cancel button started
        // nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Pops the oldest recorded intent, so each assertion sees the start caused by its own click.
     */
    private static Intent next(MoreOptionsActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
