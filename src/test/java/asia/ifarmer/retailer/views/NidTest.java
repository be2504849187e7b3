/*
 * Adds an NID from the profile in Robolectric and checks how the screen behaves when the
 * verification server goes away. cameraAnswers grants the permissions and registers a camera
 * activity, so the capture intent resolves. For each side, addNid hands a photo back as the
 * capture result, submits it, confirms, and moves on to the information collection steps. The
 * profile's controller is kept so the activity can be paused and resumed to show the new state.
 * verificationUnreachable stops the server between the two sides and checks that no progress
 * dialog is left showing.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.views.activities.AddNidActivity;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;
import asia.ifarmer.retailer.views.activities.profileV2.ViewOnlyPersonalInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The NID added from the profile: both sides photographed and confirmed, sent for verification,
 * then the information collection steps up to the business information form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class NidTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = Start.serve();
    }

    @After
    public void stopServer() {
        Start.stop(server);
    }

    /** Camera and audio are granted, and the device's camera app answers the capture intent. */
    private static void cameraAnswers() {
        // Granted up front, so the screen's permission checks find both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        // An implicit intent resolves only to activities whose filter has CATEGORY_DEFAULT, so the
        // category is added to the capture filter.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capturing);
    }

    @Test
    public void addNid() throws Exception {
        cameraAnswers();
        Start.signIn(Start.PHONE, Start.PIN);
        Start.openHome();
        // The controller is kept so the same profile can be paused and resumed after the NID is
        // added.
        ActivityController<ProfileV2Activity> opened = Robolectric.buildActivity(ProfileV2Activity.class).setup();
        Activity profile = opened.get();
        MoreOptionsTest.loop(1500);
        // The marker is visible before the NID is added and is expected to be GONE afterwards.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ciPersonalInfo).getVisibility());
        profile.findViewById(R.id.cvPersonalInfo).performClick();
        Activity nid = MoreOptionsTest.open(profile);
        assertEquals(AddNidActivity.class, nid.getClass());

        for (String side : new String[]{"Front side", "Back side"}) {
            // the started screens are recorded for the whole app, newest first: the camera's, then
            // the ones before it
            Intent capture = shadowOf(nid).getNextStartedActivityForResult().intent;
            while (shadowOf(nid).getNextStartedActivityForResult() != null) {
                continue;
            }
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
            // The photo goes back in the "data" extra, where a camera app returns its thumbnail
            // for ACTION_IMAGE_CAPTURE.
            Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            shadowOf(nid).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
            MoreOptionsTest.loop(500);
            String screen = String.join("\n", Start.visibleTexts(nid));
            System.out.println(side + ":\n" + screen);
            assertTrue(screen, screen.contains("tvImageSide: " + side));
            nid.findViewById(R.id.btSubmitPicture).performClick();
            MoreOptionsTest.loop(1500);
        }
        String screen = String.join("\n", Start.visibleTexts(nid));
        System.out.println("verified:\n" + screen);
        nid.findViewById(R.id.btConfirm).performClick();
        MoreOptionsTest.loop(1500);
        screen = String.join("\n", Start.visibleTexts(nid));
        System.out.println("first step:\n" + screen);
        assertTrue(screen, screen.contains("tvName: Rahim Store"));
        nid.findViewById(R.id.btNext).performClick();
        // Next opens the second information step and finishes the NID screen.
        assertEquals(InfoCollectionSecondStepActivity.class.getName(),
                shadowOf(nid).getNextStartedActivity().getComponent().getClassName());
        assertTrue(nid.isFinishing());

        // the profile shows the NID verified and opens it for viewing
        opened.pause().resume();
        MoreOptionsTest.loop(1500);
        assertEquals(View.GONE, profile.findViewById(R.id.ciPersonalInfo).getVisibility());
        profile.findViewById(R.id.cvPersonalInfo).performClick();
        assertEquals(ViewOnlyPersonalInfoActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void verificationUnreachable() throws Exception {
        cameraAnswers();
        Start.signIn(Start.PHONE, Start.PIN);
        Activity nid = Robolectric.buildActivity(AddNidActivity.class).setup().get();
        MoreOptionsTest.loop(500);
        for (int side = 0; side < 2; side++) {
            // No older intents are drained here, so each side takes the first recorded capture
            // intent.
            Intent capture = shadowOf(nid).getNextStartedActivityForResult().intent;
            shadowOf(nid).receiveResult(capture, Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
            MoreOptionsTest.loop(500);
            if (side == 1) {
                // the connection drops before the pictures are sent
                server.stop();
            }
            nid.findViewById(R.id.btSubmitPicture).performClick();
            MoreOptionsTest.loop(1500);
        }
        // getShownDialogs also holds dismissed dialogs, so only a progress dialog that is still
        // showing fails the check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
