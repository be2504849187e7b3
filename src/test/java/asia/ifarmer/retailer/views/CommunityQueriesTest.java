/*
 * Covers community questions against a local API server. The first test asks a question on the add
 * screen, whose send button stays disabled for blank text. It then reopens the community tab to
 * see the question listed, opens it and posts one answer. The second test attaches a gallery
 * picture and has the send refused by setting an expired token. It then removes the picture, sends
 * again with the real token and reads the question back through the API service to check it went
 * without images. Waits use TimelineTest.loop, and the queries tab is found among
 * CommunityFragment's child fragments.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.model.timelineView.CommunityQueriesResponseDto;
import asia.ifarmer.retailer.services.TimelineApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.timeline.AddQueryActivity;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityFragment;
import asia.ifarmer.retailer.views.fragments.home.community.CommunityQueriesFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** Community queries: ask (a blank question refused), list, open the details and answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class CommunityQueriesTest {
    /**
     * Local API server, started before and stopped after each test.
     */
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
    public void askListOpenAndAnswer() throws Exception {
        // Signing in stores the token that the later requests use.
        Start.signIn(Start.PHONE, Start.PIN);
        FragmentActivity home = (FragmentActivity) Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2000);
        View queries = queriesView(home);
        queries.findViewById(R.id.cvAddPost).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AddQueryActivity.class.getName(), next.getComponent().getClassName());
        AddQueryActivity ask = Robolectric.buildActivity(AddQueryActivity.class, next).setup().get();
        EditText question = ask.findViewById(R.id.etPost);
        // Whitespace alone counts as blank, so two spaces keep the send button disabled.
        question.setText("  ");
        assertFalse(ask.findViewById(R.id.btAddPost).isEnabled());
        question.setText("How deep should maize be sown?");
        assertTrue(ask.findViewById(R.id.btAddPost).isEnabled());
        ask.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        assertTrue(ask.isFinishing());

        // A fresh home activity makes the list load again from the server, so the new question is
        // included.
        home = (FragmentActivity) Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        TimelineTest.loop(2000);
        RecyclerView list = queriesView(home).findViewById(R.id.rvTimeline);
        System.out.println("queries: " + list.getAdapter().getItemCount());
        // the seeded question, the new one and the closing row, each once
        assertEquals(3, list.getAdapter().getItemCount());
        String screen = String.join("\n", Start.visibleTexts(home));
        assertTrue(screen, screen.contains("How deep should maize be sown?"));

        // the newest question opens its details page, where an answer is sent
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(2000);
        EditText answer = home.findViewById(R.id.etComment);
        screen = String.join("\n", Start.visibleTexts(home));
        System.out.println("details:\n" + screen);
        answer.setText("About five centimetres.");
        home.findViewById(R.id.btComment).performClick();
        TimelineTest.loop(1500);
        RecyclerView answers = home.findViewById(R.id.rvComment);
        // One answer row after the send shows the answer was posted and the list was refreshed.
        assertEquals(1, answers.getAdapter().getItemCount());
    }

    @Test
    public void imagesRemovedAfterARefusalAreNotSent() throws Exception {
        // The gallery path reads media, so both media read permissions are granted to the app
        // under test before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Start.signIn(Start.PHONE, Start.PIN);
        // The valid token is kept so it can be put back after the refused send.
        String token = Constants.getSharedPreferences().getToken();
        AddQueryActivity ask = Robolectric.buildActivity(AddQueryActivity.class).setup().get();
        ask.findViewById(R.id.tvTakePicture).performClick();
        // The gallery item is passed straight to the activity's handler instead of being clicked
        // in the popup.
        ask.onPickerOptionSelected(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.fromGallery));
        Intent picking = shadowOf(ask).getNextStartedActivityForResult().intent;
        // A real 40×30 JPEG is written to the cache directory so the picker result points at a
        // readable image file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "field.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning that file's URI as the picker result adds it as the only image, at position 0.
        shadowOf(ask).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) ask.findViewById(R.id.etPost)).setText("Which fertiliser for this leaf?");
        // refused while the session has expired; the picture is then taken off and the question sent
        Constants.getSharedPreferences().setToken("expired");
        // Sent with the expired token, so the send is refused and the screen stays open.
        ask.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        assertFalse(ask.isFinishing());
        Constants.getSharedPreferences().setToken(token);
        RecyclerView pictures = ask.findViewById(R.id.rvImage);
        // Removing the picture before the retry is what the final zero-images check depends on.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemove).performClick();
        ask.findViewById(R.id.btAddPost).performClick();
        TimelineTest.loop(1500);
        assertTrue(ask.isFinishing());

        // Item 0 of page "1" with "self" is taken to be the question this test just sent.
        CommunityQueriesResponseDto.QueryContent sent = Constants.getApiService().create(TimelineApiService.class)
                .getCommunityQueries("1", "self").execute().body().getQueryContents().get(0);
        assertEquals("Which fertiliser for this leaf?", sent.getBody());
        assertEquals(0, sent.getImages().size());
    }

    /**
     * Looks in each CommunityFragment's child fragments for the queries fragment and returns its
     * view; the test fails if none is attached.
     */
    private static View queriesView(FragmentActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof CommunityQueriesFragment) {
                        return child.getView();
                    }
                }
            }
        }
        throw new AssertionError("no queries tab");
    }
}
