/*
 * Robolectric tests of the notification list, run against an API server that is started before
 * each test and stopped after it. The first test signs in, opens home and taps the bell. It then
 * opens the "Community" row and checks that home is started with timelineId "1" and that the row's
 * title colour changes. Finally it opens a second list and compares that row's colour with the
 * "Welcome" row. The second test opens the list straight from an intent that carries an unknown
 * notification_id. The row helper finds a row's adapter position by its title text, laying out
 * each position as it goes.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.activities.notification.NotificationListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The notification list opened from the home bell: rows, a row opened and marked read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class NotificationTest {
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
    public void listOpensAndMarksRead() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        home.findViewById(R.id.ibNotifications).performClick();
        Activity list = MoreOptionsTest.open(home);
        // Joining the visible texts with newlines gives one string that works both as the searched
        // text and as the assertion message, so a failure prints the whole screen.
        String screen = String.join("\n", Start.visibleTexts(list));
        System.out.println(screen);
        assertTrue(screen, screen.contains("tvTitle: Community"));

        RecyclerView rows = list.findViewById(R.id.rvList);
        int community = row(rows, "Community");
        TextView title = rows.findViewHolderForAdapterPosition(community).itemView.findViewById(R.id.tvTitle);
        // This colour is taken before the click as the unread baseline; the later checks compare
        // against it.
        int unread = title.getCurrentTextColor();
        rows.findViewHolderForAdapterPosition(community).itemView.performClick();
        // The looper is run before any check so that the read update and the row redraw triggered
        // by the click can complete.
        MoreOptionsTest.loop(1000);
        Intent next = shadowOf(list).getNextStartedActivity();
        System.out.println("then: " + next + " " + next.getExtras());
        assertEquals(HomeV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("timelineId"));
        // The title is looked up again through a new view holder lookup, since the row may have
        // been rebound after the read update.
        title = rows.findViewHolderForAdapterPosition(community).itemView.findViewById(R.id.tvTitle);
        assertTrue(unread != title.getCurrentTextColor());

        // the read state is the server's: a list opened again shows the row read
        home.findViewById(R.id.ibNotifications).performClick();
        Activity again = MoreOptionsTest.open(home);
        rows = again.findViewById(R.id.rvList);
        title = rows.findViewHolderForAdapterPosition(row(rows, "Community")).itemView.findViewById(R.id.tvTitle);
        TextView other = rows.findViewHolderForAdapterPosition(row(rows, "Welcome")).itemView.findViewById(R.id.tvTitle);
        // Community, now read, must differ from Welcome, and Welcome must still have the unread
        // colour captured before the click.
        assertTrue(other.getCurrentTextColor() != title.getCurrentTextColor());
        assertEquals(unread, other.getCurrentTextColor());
    }

    @Test
    public void goneNotificationStillShowsTheList() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // a push for a notification the server no longer has: its update answers 404
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationListActivity.class)
                .putExtra("notification_id", "999");
        // setup() takes the activity through create, start and resume, so the list loads just as
        // it does when opened from a push.
        Activity list = Robolectric.buildActivity(NotificationListActivity.class, open).setup().get();
        MoreOptionsTest.loop(1500);
        String screen = String.join("\n", Start.visibleTexts(list));
        assertTrue(screen, screen.contains("tvTitle: Community"));
        // A null next intent means opening the gone notification started no other screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * Returns the adapter position of the first row whose tvTitle text equals title exactly, and
     * throws AssertionError when no row matches. Each position is scrolled to and laid out at the
     * list's current size, because findViewHolderForAdapterPosition returns null for a row with no
     * laid-out view.
     */
    static int row(RecyclerView rows, String title) {
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // scrolled to, so that the row is laid out
            rows.scrollToPosition(i);
            rows.measure(View.MeasureSpec.makeMeasureSpec(rows.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rows.getHeight(), View.MeasureSpec.EXACTLY));
            rows.layout(rows.getLeft(), rows.getTop(), rows.getRight(), rows.getBottom());
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            // A position that still has no holder after layout is skipped, not treated as a
            // mismatch.
            if (holder != null && title.equals(((TextView) holder.itemView.findViewById(R.id.tvTitle)).getText().toString())) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
