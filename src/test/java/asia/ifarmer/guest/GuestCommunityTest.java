package asia.ifarmer.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import asia.ifarmer.guest.model.address.CoverageArea;
import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.guest.views.fragments.home.community.AllTimelineFragment;
import asia.ifarmer.guest.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.guest.views.fragments.home.community.CommunityQueriesFragment;
import asia.ifarmer.guest.views.fragments.home.community.IFarmerTimelineFragment;
import asia.ifarmer.guest.views.fragments.home.community.QueryDetailsFragment;
import asia.ifarmer.guest.views.fragments.home.community.TimelineDetailsFragment;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.eventbus.community.DeletePost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Guest community: all posts, the publisher's posts, queries, a post's details with its share
 * link, a query's details, and commenting, which asks the guest to sign in; all on the guest
 * home's community tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuestCommunityTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        Constants.baseUrl = server.url();
    }

    @After
    public void stopServer() {
        GuestUserHomeActivity.operationalArea = null;
        Constants.baseUrl = null;
        server.stop();
    }

    @Test
    public void postsQueriesAndDetails() throws Exception {
        // With an area chosen the home screen opens without asking for one.
        GuestUserHomeActivity.operationalArea = new CoverageArea("Savar", 1, 1);
        GuestUserHomeActivity activity = Robolectric.buildActivity(GuestUserHomeActivity.class).setup().get();
        idle();
        activity.binding.navigation.setSelectedItemId(R.id.navCommunity);
        idle();
        CommunityFragment community = find(activity, CommunityFragment.class);

        // The seed has three posts from the publisher and one query; a footer row ends each post list.
        RecyclerView all = list(community, AllTimelineFragment.class, R.id.rvTimeline);
        assertEquals(4, all.getAdapter().getItemCount());
        assertEquals(4, list(community, IFarmerTimelineFragment.class, R.id.rvTimeline).getAdapter().getItemCount());
        RecyclerView queries = list(community, CommunityQueriesFragment.class, R.id.rvTimeline);
        assertTrue(queries.getAdapter().getItemCount() >= 1);

        // A post row opens its details on the home screen.
        layout(all);
        // the row's time as the app formats it: "hh:mm a | MMM dd, yyyy"
        assertTrue(((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTime)).getText().toString().contains(" | "));
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        TimelineDetailsFragment post = find(activity, TimelineDetailsFragment.class);
        View root = post.getView();
        String body = ((TextView) root.findViewById(R.id.etDescription)).getText().toString();
        System.out.println("Post details: " + ((TextView) root.findViewById(R.id.tvName)).getText() + " / " + body);
        assertTrue(body.length() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.crTimelineDetails).getVisibility());

        // Commenting: the button stays off for blank text, and a guest is asked to sign in.
        TextView comment = root.findViewById(R.id.etComment);
        comment.setText("   ");
        assertTrue(!root.findViewById(R.id.btComment).isEnabled());
        comment.setText("Thanks");
        assertTrue(root.findViewById(R.id.btComment).isEnabled());
        root.findViewById(R.id.btComment).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Reacting also asks a guest to sign in.
        root.findViewById(R.id.llReact).performClick();
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Sharing: a chooser carrying the post's link.
        root.findViewById(R.id.llShare).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("Share: " + shared.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).length() > 0);

        // A query row opens the query's details on the home screen.
        layout(queries);
        queries.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        QueryDetailsFragment queryDetails = find(activity, QueryDetailsFragment.class);
        String asked = ((TextView) queryDetails.getView().findViewById(R.id.etDescription)).getText().toString();
        System.out.println("Query details: " + asked);
        assertTrue(asked.length() > 0);

        // A confirmed delete's progress dialog closes once the server has answered.
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            if (f instanceof CommunityQueriesFragment) ((CommunityQueriesFragment) f).onPostDeleted(new DeletePost("1"));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button_material).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    private static <T extends Fragment> T find(GuestUserHomeActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static RecyclerView list(CommunityFragment community, Class<? extends Fragment> page, int id) {
        for (Fragment f : community.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    private static void layout(RecyclerView rv) {
        rv.setVisibility(View.VISIBLE);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
    }

    private static void idle() throws InterruptedException {
        // Retrofit answers on its own threads and posts back to the main looper.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
