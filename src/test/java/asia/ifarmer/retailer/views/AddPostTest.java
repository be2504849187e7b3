/*
 * Signs in a seeded retailer, opens the home screen, switches to the community tab and builds the
 * AddPostActivity that the add-post card starts. The post button must stay disabled for empty or
 * space-only text and turn on for a text with a YouTube link, which also shows the thumbnail
 * holder. With the stored token replaced, posting fails and the screen stays; with the token
 * restored, posting finishes it. A fresh start through the launcher then has to list the new text
 * on the community tab.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Adding a post from the community tab: blank text is refused, a text with a YouTube link is posted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class AddPostTest {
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
    public void blankRefusedLinkPosted() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        // Gives the community tab time to load before the add-post card is clicked.
        TimelineTest.loop(2000);
        home.findViewById(R.id.cvAddPost).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), next.getComponent().getClassName());
        AddPostActivity add = Robolectric.buildActivity(AddPostActivity.class, next).setup().get();

        EditText post = add.findViewById(R.id.etPost);
        // The field starts empty, so the button starts disabled.
        assertFalse(add.findViewById(R.id.btAddPost).isEnabled());
        // Text made only of spaces still counts as blank.
        post.setText("   ");
        assertFalse(add.findViewById(R.id.btAddPost).isEnabled());

        post.setText("Sowing guide https://youtu.be/dQw4w9WgXcQ");
        assertTrue(add.findViewById(R.id.btAddPost).isEnabled());
        assertEquals(View.VISIBLE, add.findViewById(R.id.cvYoutubeThumbHolder).getVisibility());
        // refused while the session has expired: the screen stays with the text
        String token = Constants.getSharedPreferences().getToken();
        Constants.getSharedPreferences().setToken("expired");
        add.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        // Not finishing means the screen stayed open, still holding the text, after the refused
        // post.
        assertFalse(add.isFinishing());
        Constants.getSharedPreferences().setToken(token);
        add.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        // With the token restored, the post is accepted and the screen closes.
        assertTrue(add.isFinishing());

        // the community tab of a new start lists the new post
        home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2500);
        String screen = String.join("\n", Start.visibleTexts(home));
        System.out.println(screen);
        assertTrue(screen, screen.contains("Sowing guide"));
    }
}
