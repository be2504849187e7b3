/*
 * Robolectric test of editing and deleting one's own post. It creates a post through the timeline
 * API service, opens the community tab on home and finds the RecyclerView of its
 * MyTimelineFragment child. It lays that list out, uses the first row's more button to open the
 * edit menu item, saves changed text in the editor and reads the post back from the server. It
 * then deletes the post through the menu and a confirmation dialog, and checks the toast, the
 * adapter count and the server's empty list. The timelines helper walks a view tree to collect
 * every rvTimeline list.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.timeline.AddPostActivity;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.retailer.views.fragments.home.community.MyTimelineFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

/** One's own post on the "your timeline" tab: its menu edits it, and delete removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class OwnPostDeleteTest {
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
    public void editChangesPostAndDeleteRemovesIt() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        HashMap<String, String> post = new HashMap<>();
        post.put("body", "My own tip to take back");
        // The post is created before home is opened, so the first load of the own-timeline tab
        // already includes it; the call must succeed or the test stops here.
        assertTrue(Constants.getApiService().create(TimelineApiService.class).createPost(post).execute().isSuccessful());

        Activity home = Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2500);
        // If no MyTimelineFragment is found, mine stays null and the count check below fails with
        // a NullPointerException.
        RecyclerView mine = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof MyTimelineFragment) {
                        mine = child.getView().findViewById(R.id.rvTimeline);
                    }
                }
            }
        }
        // the own post and the closing row
        assertEquals(2, mine.getAdapter().getItemCount());
        // The list is measured to a fixed 1080 width and a height of at most 4000, then laid out
        // to its measured height, so that position 0 has a view holder.
        mine.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        mine.layout(0, 0, 1080, mine.getMeasuredHeight());
        View more = mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore);
        assertEquals(View.VISIBLE, more.getVisibility());

        // edit opens the post editor with the post's text
        more.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Edit", menu.getMenu().findItem(R.id.menu_edit).getTitle().toString());
        // Robolectric does not route clicks to popup menu items, so the listener is taken from the
        // menu's shadow and called with the Edit item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_edit));
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(AddPostActivity.class.getName(), edit.getComponent().getClassName());
        // The extra is passed as the failure message so a mismatch shows what the editor was
        // given.
        assertTrue(edit.getStringExtra("content"), edit.getStringExtra("content").contains("My own tip to take back"));
        AddPostActivity editor = Robolectric.buildActivity(AddPostActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.etPost)).setText("My own tip, corrected");
        editor.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        // isFinishing is true once the editor has saved and closed itself.
        assertTrue(editor.isFinishing());
        // The edit is checked against the server: the first community entry of
        // getTimeLineContentList("1", "self") must carry the new text.
        assertEquals("My own tip, corrected", Constants.getApiService().create(TimelineApiService.class)
                .getTimeLineContentList("1", "self").execute().body().getCommunity().get(0).getDescription());

        // The more view captured before the edit is reused; it still belongs to row 0 of the same
        // list.
        more.performClick();
        menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete));
        TimelineTest.loop(500);
        // Delete goes through a confirmation dialog, and the post is removed only after its
        // confirm button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_button_material).performClick();
        TimelineTest.loop(1500);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        assertEquals("পোস্ট মুছে ফেলা হয়েছে", ShadowToast.getTextOfLatestToast());
        // The count falls from 2 to 1, leaving only the closing row.
        assertEquals(1, mine.getAdapter().getItemCount());
        // the server no longer has it
        assertEquals(0, Constants.getApiService().create(TimelineApiService.class)
                .getTimeLineContentList("1", "self").execute().body().getCommunity().size());
    }

    /**
     * Adds view to lists when it is a RecyclerView with id rvTimeline, then recurses depth-first
     * into the children of any ViewGroup, so lists collects the matches in tree order.
     */
    static void timelines(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.getId() == R.id.rvTimeline) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                timelines(((android.view.ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
