/*
 * Opens the home screen with a timelineId extra, the way a shared link does, so it shows post 1
 * from the local server. One test comments, reacts and deletes a comment through the screen's own
 * controls. The other likes the post through the long-press popup. Waits go through
 * TimelineTest.loop between each action and its assertion. The like test checks its result by
 * asking the server directly, not the screen.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** A post opened from a link: an empty comment, a comment, a like, and deleting one's own comment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class PostCommentAndReactTest {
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
    public void commentReactAndDeleteComment() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // a first visit of the home through the splash screen keeps the coverage area the home screen reads
        Start.openHome();
        // the post's id from a shared link, as the splash screen hands it on
        HomeV2Activity home = Robolectric.buildActivity(HomeV2Activity.class,
                new Intent().putExtra("timelineId", "1")).setup().get();
        // Waits long enough for the post and its comments to load before reading them.
        TimelineTest.loop(2500);
        EditText description = home.findViewById(R.id.etDescription);
        assertEquals("Keep the seed bed moist for the first week.", description.getText().toString());
        RecyclerView comments = home.findViewById(R.id.rvComment);
        // Post 1 starts with no comments.
        assertEquals(0, comments.getAdapter().getItemCount());

        // a blank comment is not sent
        ((EditText) home.findViewById(R.id.etComment)).setText("   ");
        home.findViewById(R.id.btComment).performClick();
        TimelineTest.loop(800);
        assertEquals(0, comments.getAdapter().getItemCount());

        ((EditText) home.findViewById(R.id.etComment)).setText("Thanks, it worked.");
        home.findViewById(R.id.btComment).performClick();
        ((EditText) home.findViewById(R.id.etComment)).setText("Second try next week.");
        home.findViewById(R.id.btComment).performClick();
        TimelineTest.loop(1500);
        assertEquals(2, comments.getAdapter().getItemCount());

        home.findViewById(R.id.llReact).performClick();
        TimelineTest.loop(1500);
        // One tap on llReact adds a reaction, so the count text must start with the Bengali digit
        // one.
        String count = ((TextView) home.findViewById(R.id.tvReactionCount)).getText().toString();
        System.out.println("reactions: " + count);
        assertTrue(count, count.startsWith("১"));

        // delete one's own comment through its menu and the confirmation (rows laid out as on a tall screen)
        comments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        comments.layout(0, 0, 1080, comments.getMeasuredHeight());
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the menu's listener directly with the delete item, just as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        TimelineTest.loop(500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button_material).performClick();
        TimelineTest.loop(1500);
        // One of the two comments is left after the deletion is confirmed.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertEquals("মন্তব্য মুছে ফেলা হয়েছে", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeFromPopupReachesServer() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        HomeV2Activity home = Robolectric.buildActivity(HomeV2Activity.class,
                new Intent().putExtra("timelineId", "1")).setup().get();
        TimelineTest.loop(2500);
        // a long press opens the reaction popup; its first entry is like
        home.findViewById(R.id.llReact).performLongClick();
        RecyclerView popup = home.findViewById(R.id.rvReactionHolder);
        // The same measure and layout gives the popup's rows holders, so position 0 can be
        // clicked.
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        popup.layout(0, 0, 1080, popup.getMeasuredHeight());
        popup.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(1500);
        // Asks the server for post 1 through the app's own API service, synchronously, so a count
        // of 1 shows the like reached the server.
        assertEquals(1, (int) Constants.getApiService().create(TimelineApiService.class).getContentDetails("1").execute().body().getPostReactCounts());
    }
}
