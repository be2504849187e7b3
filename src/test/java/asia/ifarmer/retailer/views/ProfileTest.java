/*
 * Walks a signed-in retailer through the profile screens. First a new avatar is picked, cropped
 * and uploaded from more options. The profile opened from there shows the ciBusinessInfo marker,
 * the registration details are read, and the avatar is changed again. The business form refuses an
 * empty village, then saves an address picked level by level. Each started activity is read from
 * its starter's shadow and built from that intent, and picker and cropper results are fed back
 * with receiveResult. A second test taps the profile's cards while its requests cannot succeed.
 * avatar() reads the stored avatar URL through the app's own API client.
 */
package asia.ifarmer.retailer.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import apiserver.ApiServer;
import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.Start;
import asia.ifarmer.retailer.services.RetailersDetailsApiService;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;

import com.theartofdev.edmodo.cropper.CropImageActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile opened from more options: a new avatar, and the business information filled in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp")
public class ProfileTest {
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
    public void avatarAndBusinessInfo() throws Exception {
        // Granted on the application before any screen opens, so the app's permission checks pass
        // when the picker and cropper are reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.RECORD_AUDIO);
        Start.signIn(Start.PHONE, Start.PIN);
        Activity home = Start.openHome();
        // The menu button's click starts more options, which MoreOptionsTest.open then builds from
        // home.
        home.findViewById(R.id.ibMenu).performClick();
        Activity more = MoreOptionsTest.open(home);

        // a new avatar from more options: picked, cropped, uploaded
        more.findViewById(R.id.ivImage).performClick();
        // The avatar tap starts an activity for result. The test answers it with RESULT_OK and a
        // file Uri, as a gallery pick would.
        Intent picking = shadowOf(more).getNextStartedActivityForResult().intent;
        shadowOf(more).receiveResult(picking, Activity.RESULT_OK, new Intent().setData(picture()));
        MoreOptionsTest.loop(300);
        // The picked picture leads to a second request for result. That cropper is built for real
        // from its intent, so its own Crop button produces the result.
        Intent cropping = shadowOf(more).getNextStartedActivityForResult().intent;
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        // Finds the button by its label anywhere in the cropper's view tree; see click below.
        click(cropper.getWindow().getDecorView(), "Crop");
        // The cropper's result code and intent are forwarded unchanged to more options, closing
        // the round trip.
        shadowOf(more).receiveResult(cropping, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        MoreOptionsTest.loop(1500);
        // Checked on the server through the details endpoint, not on screen. The URL must contain
        // uploads/, and it is also the assertion's message, so a failure shows it.
        assertTrue(avatar(), avatar().contains("uploads/"));
        more.findViewById(R.id.llProfile).performClick();
        // Kept as a controller, not just the activity, so the test can pause and resume the
        // profile later.
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(ProfileV2Activity.class,
                shadowOf(more).getNextStartedActivity()).setup();
        Activity profile = opened.get();
        MoreOptionsTest.loop(1500);
        assertEquals(ProfileV2Activity.class, profile.getClass());
        System.out.println(String.join("\n", Start.visibleTexts(profile)));
        // Business information is not filled in yet, so its marker must be visible.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ciBusinessInfo).getVisibility());

        // the registration details, for viewing only
        profile.findViewById(R.id.cvRegInfo).performClick();
        // Only the business name is checked on the registration screen.
        String registration = String.join("\n", Start.visibleTexts(MoreOptionsTest.open(profile)));
        System.out.println("registration:\n" + registration);
        assertTrue(registration, registration.contains("tvBusinessName: Rahim Traders"));

        // a new avatar: the picker hands back a picture, which is uploaded
        profile.findViewById(R.id.ivEdit).performClick();
        // The profile's edit button also starts a picker for result. Its RESULT_OK reply reuses
        // the same cache file as the first pick.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        System.out.println("picker: " + picker);
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture()));
        MoreOptionsTest.loop(1500);

        // business information: an empty village is refused, then the filled form is saved
        profile.findViewById(R.id.cvBusinessInfo).performClick();
        Activity form = MoreOptionsTest.open(profile);
        assertEquals(InfoCollectionSecondStepActivity.class, form.getClass());
        System.out.println("form:\n" + String.join("\n", Start.visibleTexts(form)));
        // Submitting the untouched form must end in a toast about the village, which shows the
        // save was refused.
        form.findViewById(R.id.btNext).performClick();
        MoreOptionsTest.loop(300);
        assertEquals("Village can't be empty", ShadowToast.getTextOfLatestToast());
        // the address picked level by level from the lists the server sends
        pick(form, R.id.tvDivision, 2);
        pick(form, R.id.tvDistrict, 1);
        pick(form, R.id.tvSubDistrict, 1);
        pick(form, R.id.tvUnion, 1);
        ((EditText) form.findViewById(R.id.etVillage)).setText("Pallabi, Road 5");
        ((EditText) form.findViewById(R.id.etBusinessExperience)).setText("4");
        form.findViewById(R.id.btNext).performClick();
        MoreOptionsTest.loop(1500);
        // The save ends in a dialog; its confirm button must finish the form.
        Dialog done = ShadowDialog.getLatestDialog();
        System.out.println("dialog:\n" + MoreOptionsTest.texts(done));
        done.findViewById(R.id.confirm_button).performClick();
        assertTrue(form.isFinishing());

        // back on the profile, its details fetched again: avatar and business information done
        opened.pause().resume();
        // After pause and resume, the wait lets the profile's refetched details arrive before the
        // markers are read.
        MoreOptionsTest.loop(1500);
        // Both markers gone: the registration and business information no longer show as
        // incomplete.
        assertEquals(View.GONE, profile.findViewById(R.id.ciRegInfo).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ciBusinessInfo).getVisibility());
        profile.findViewById(R.id.cvBusinessInfo).performClick();
        Activity info = MoreOptionsTest.open(profile);
        String screen = String.join("\n", Start.visibleTexts(info));
        System.out.println("business information:\n" + screen);
        assertTrue(screen, screen.contains("Pallabi, Road 5"));
        // District and union are checked by name; they are the rows picked by position above.
        assertTrue(screen, screen.contains("tvDistrict: Bogura"));
        assertTrue(screen, screen.contains("tvUnion: Khamarkandi"));

        // back on the profile, business information is complete
    }

    @Test
    public void cardsTappedBeforeDetailsArrive() throws Exception {
        Start.signIn(Start.PHONE, Start.PIN);
        // offline: the profile's details never arrive
        Constants.baseUrl = "http://127.0.0.1:1/";
        // Built without an intent and without passing through more options.
        Activity profile = Robolectric.buildActivity(ProfileV2Activity.class).setup().get();
        MoreOptionsTest.loop(500);
        // Tapping both cards before any details exist must not throw or close the profile.
        profile.findViewById(R.id.cvPersonalInfo).performClick();
        profile.findViewById(R.id.cvBusinessInfo).performClick();
        assertTrue(!profile.isFinishing());
    }

    /**
     * A blocking execute() on the test thread, using whatever base URL Constants holds. The getter
     * chain throws a NullPointerException if the body or its data is absent.
     */
    private String avatar() throws Exception {
        return Constants.getApiService().create(RetailersDetailsApiService.class).getDetails().execute().body()
                .getData().getAttributes().getAvatarS3Url();
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals text exactly. It returns
     * that button's performClick result. If the click reports false, the search goes on to later
     * views, and it returns false when nothing matched.
     */
    private static boolean click(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks the row at position of a drop-down list. */
    private static void pick(Activity form, int id, int position) throws Exception {
        AutoCompleteTextView list = form.findViewById(id);
        // what the drop-down's tap does: the row's text in the field, then the item listener
        list.setText(list.getAdapter().getItem(position).toString(), false);
        // The parent and the row view are passed as null, and the row id is given the same value
        // as the position.
        list.getOnItemClickListener().onItemClick(null, null, position, position);
        MoreOptionsTest.loop(800);
        System.out.println("picked: " + list.getText());
    }

    /** A picture as the picker returns it: a file in the app's cache. */
    private static Uri picture() throws Exception {
        // The same cache file is rewritten on each call, so every pick hands back one identical
        // picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        // A 40 by 30 bitmap filled green and written as a JPEG at quality 90, so the receiver gets
        // a file that decodes as an image.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A file: Uri pointing straight at the cache file.
        return Uri.fromFile(file);
    }
}
