package asia.ifarmer.retailer;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
