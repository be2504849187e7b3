/*
 * Checks which home screen the launcher leads to, against an in-process API server. With nobody
 * signed in it must be the guest home; after Start.signIn has stored a token, it must be
 * HomeV2Activity. The third test sends SplashActivity through a pause, stop, restart cycle before
 * it has opened anything, then counts started activities for about three seconds and requires
 * exactly one.
 */
package asia.ifarmer.retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.views.activities.SplashActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartTest {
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
    public void notSignedInTheLauncherOpensTheGuestHome() throws Exception {
        Activity home = Start.openHome();
        assertTrue(home.getClass().getName(), home instanceof GuestUserHomeActivity);
    }

    @Test
    public void signedInTheLauncherOpensTheHomeScreen() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        assertTrue(home.getClass().getName(), home instanceof HomeV2Activity);
    }

    @Test
    public void theLauncherLeftAndBroughtBackOpensOneHome() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // brought back before it opened the home, so its check runs a second time
        splash.pause().stop().restart().start().resume();
        int opened = 0;
        // Fifteen rounds of Start.loop(200) give the splash about three seconds of wall-clock time
        // to make its decision.
        for (int i = 0; i < 15; i++) {
            Start.loop(200);
            // The inner loop drains every intent queued in a round, so two starts within one round
            // still count as two.
            while (shadowOf(splash.get()).getNextStartedActivity() != null) {
                opened++;
            }
        }
        // A second start from the check that runs again on resume would make this 2.
        assertEquals(1, opened);
    }
}
