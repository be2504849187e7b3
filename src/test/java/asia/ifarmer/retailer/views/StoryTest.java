/*
 * Robolectric test of stories on the community tab, with the in-process server started before the
 * test and stopped after. It grants camera and media permissions, signs in, opens home and
 * switches tabs. It then adds a story from a gallery picture and one from a recorded video; each
 * goes through the add tile, the "open_media" sheet and the preview screen, via post. Finally it
 * opens one's own stories in the viewer and moves on to the publisher's. layout and newest help,
 * by laying out the story row so its view holders exist and by finding the clip file the app made
 * for the camera.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.timeline.StoryPreViewActivity;
import asia.ifarmer.retailer.views.activities.timeline.StoryViewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Stories: the row of one's own and others' stories, a story from a picture and from a video, and the viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class StoryTest {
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
    public void storiesFromPictureAndVideoAreViewed() throws Exception {
        // Granted up front so the picture and video paths don't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        Start.signIn(Start.PHONE, Start.PIN);
        FragmentActivity home = (FragmentActivity) Start.openHome();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navCommunity);
        // Gives the community tab time to load its stories from the server.
        TimelineTest.loop(2500);
        RecyclerView row = home.findViewById(R.id.rvStoryView);
        // the add tile, one's own seeded story and the publisher's
        assertEquals(3, row.getAdapter().getItemCount());

        // a picture from the gallery
        layout(row);
        // Position 0 is the add tile; tapping it shows the media sheet, tagged "open_media".
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(300);
        View sheet = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("open_media")).getDialog()
                .findViewById(R.id.mediaGallery);
        sheet.performClick();
        // The gallery option starts a picker for a result; its intent is needed for the reply.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // A real 40×40 JPEG in the cache gives the preview an image to load.
        File picture = new File(home.getCacheDir(), "field.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TimelineTest.loop(300);
        // The picked picture opens the preview, and posting it must show the "Story added" toast.
        post(home, "Story added");
        row = home.findViewById(R.id.rvStoryView);
        // Still three tiles: the new story joins one's own entry rather than adding a tile.
        assertEquals(3, row.getAdapter().getItemCount());

        // a video recorded with the camera
        layout(row);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimelineTest.loop(300);
        // a camera app on the device
        ComponentName camera = new ComponentName("camera.app", "camera.app.Camera");
        // Registers an activity that handles video capture in the default category, so the capture
        // intent resolves to it.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(camera, capture);
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("open_media")).getDialog()
                .findViewById(R.id.mediaVideo).performClick();
        Intent record = shadowOf(home).getNextStartedActivityForResult().intent;
        // the preview started before is listed first
        while (!MediaStore.ACTION_VIDEO_CAPTURE.equals(record.getAction())) {
            record = shadowOf(home).getNextStartedActivityForResult().intent;
        }
        // the camera writes the clip into the file the app made for it
        try (FileOutputStream out = new FileOutputStream(newest(home.getCacheDir(), null))) {
            // A few bytes are enough for the file to exist and hold data.
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // The reply carries no data; the clip is in the file the app made.
        shadowOf(home).receiveResult(record, Activity.RESULT_OK, new Intent());
        TimelineTest.loop(300);
        // The recorded clip also goes through the preview and must be posted.
        post(home, "Story added");

        // one's own stories open first: the seeded picture, the new picture and the video
        TimelineTest.loop(1000);
        row = home.findViewById(R.id.rvStoryView);
        assertEquals(3, row.getAdapter().getItemCount());
        // Laid out, looped, then laid out again so the rows are bound after the data loaded once
        // more.
        layout(row);
        TimelineTest.loop(300);
        layout(row);
        // Position 1 is one's own entry, next to the add tile.
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        // Intents without a component, such as the earlier pickers, are skipped until the
        // viewer's.
        while (view.getComponent() == null) {
            view = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(StoryViewActivity.class.getName(), view.getComponent().getClassName());
        ActivityController<StoryViewActivity> shown = Robolectric.buildActivity(StoryViewActivity.class, view).setup();
        StoryViewActivity viewer = shown.get();
        TimelineTest.loop(800);
        String screen = String.join("\n", Start.visibleTexts(viewer));
        System.out.println(screen);
        // The viewer opens on one's own page, under the retailer's name.
        assertTrue(screen, screen.contains("tvName: Rahim Store"));
        // a page for each of the two, and one's own holds three stories
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.vpStories)).getAdapter().getCount());
        // The first fragment is one's own page; its pager holds one story per picture and video.
        Fragment own = viewer.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, ((ViewPager) own.getView().findViewById(R.id.vpStories)).getAdapter().getCount());

        // then the publisher's
        viewer.findViewById(R.id.ivRight).performClick();
        TimelineTest.loop(800);
        screen = String.join("\n", Start.visibleTexts(viewer));
        System.out.println(screen);
        assertTrue(screen, screen.contains("tvName: Agronomy desk"));
        // The viewer is taken through pause, stop and destroy before the test ends.
        shown.pause().stop().destroy();
    }

    /** The preview of the chosen media opens; posting it sends the story. */
    private static void post(FragmentActivity home, String toast) throws Exception {
        // Takes started intents in order until one names an activity, which must be the preview.
        Intent preview = shadowOf(home).getNextStartedActivity();
        // the pickers' intents come first
        while (preview.getComponent() == null) {
            preview = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(StoryPreViewActivity.class.getName(), preview.getComponent().getClassName());
        StoryPreViewActivity story = Robolectric.buildActivity(StoryPreViewActivity.class, preview).setup().get();
        // Posting sends the story and, if it succeeds, closes the preview with a toast.
        story.findViewById(R.id.btPostPlease).performClick();
        TimelineTest.loop(2000);
        assertTrue(story.isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Recursive search of dir for the .mp4 file with the latest modification time; with >= a later
     * file in the listing wins a tie, and null comes back when there is none.
     */
    private static File newest(File dir, File best) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                best = newest(f, best);
            } else if (f.getName().endsWith(".mp4") && (best == null || f.lastModified() >= best.lastModified())) {
                best = f;
            }
        }
        return best;
    }

    private static void layout(RecyclerView row) {
        // Exactly 1080 px wide and at most 400 px high, then laid out at the measured height so
        // the row binds its items.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
    }
}
