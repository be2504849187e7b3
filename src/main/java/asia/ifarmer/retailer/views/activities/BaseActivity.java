/*
 * Base activity that sets up the locale and font context, shows a full-screen no-internet popup,
 * and offers runtime-permission helpers. onCreate builds the connectivity filter and receiver,
 * inflates the popup and captures the root view, then runs checkInternetConnection; that method
 * and onSyncUpdate depend on those fields, so they must not run before onCreate. Permission
 * helpers turn a type string ("camera", "storage", "gallery", "camera_with_gallery",
 * "camera_with_audio", "contact") into Android permissions. They then either request the
 * permissions, use the activity-result launchers for the API 33 media permissions, or show a
 * dialog that opens the app's settings page. The helpers that take an Activity also record the
 * type in permissionFor.
 */
package asia.ifarmer.retailer.views.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.broadcast.InternetUpdateReceiver;
import asia.ifarmer.retailer.databinding.LayoutNoInternetBinding;
import asia.ifarmer.retailer.interfaces.PermissionCheckListener;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.utils.LocaleHelper;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.events.CheckInternetConnection;
import asia.ifarmer.retailer.views.events.CheckSyncDone;

import androidx.appcompat.app.AppCompatActivity;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * The two media permissions from API 33 on. checkPermissionFor13 reads them by index, so index
     * 0 must stay images and index 1 video.
     */
    private String[] permission13 = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Set only by the checkPermission* helpers that take an Activity, to the type they were asked
     * for. It stays readable after the call returns. The overloads that take only a type string do
     * not change it.
     */
    public String permissionFor = "";

    /**
     * Layout of the no-internet popup, inflated in onCreate. showInternetPopup fills its title and
     * close button each time it is called.
     */
    LayoutNoInternetBinding binding;
    /**
     * One PopupWindow built in onCreate with MATCH_PARENT width and height, so it covers the whole
     * window. The same instance is shown and dismissed.
     */
    private PopupWindow popup;

    /**
     * Root of the decor view. It is the anchor for showAtLocation, and its post queue delays
     * showing the popup.
     */
    View rootView;
    InternetUpdateReceiver receiver;
    IntentFilter intentFilter;
    /**
     * The connectivity broadcast action, written out as a literal. onCreate adds it as the only
     * action of intentFilter.
     */
    static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    

    @Override
    public void attachBaseContext(Context newBase) {
        // LocaleHelper.onAttach gets the raw base context first, and ViewPump wraps its result.
        // The activity's resources therefore pass through both layers.
        Context context = LocaleHelper.onAttach(newBase);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
        // Runs after super.attachBaseContext, so the activity handed to LocaleHelper.setLocale
        // already has a base context.
        setDefaultLanguage();
    }

    /**
     * Registered as a field initializer, so it runs during construction. registerForActivityResult
     * must be called before the activity reaches STARTED. storageImage serves single media
     * permission requests and storageMedia requests both media permissions together.
     */
    private ActivityResultLauncher<String> storageImage =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> handlePermissionResult(isGranted));

    /**
     * Requests both media permissions at once. The callback is empty, so callers see the outcome
     * only by checking the permissions again on a later call.
     */
    private ActivityResultLauncher<String[]> storageMedia =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> { });

    private static void handlePermissionResult(Boolean isGranted) {
        // The result is unboxed but not acted on
        isGranted.booleanValue();
    }

    /**
     * Delivered on the main thread, including a sticky event posted earlier. The sticky event is
     * removed once handled, so a subscriber that registers later does not receive the same event
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSyncUpdate(CheckInternetConnection event) {
        checkInternetConnection();
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void checkInternetConnection() {
        // CheckSyncDone is posted on every call, before the connection is tested, whatever the
        // result.
        EventBus.getDefault().post(new CheckSyncDone());
        // Connected: the popup is dismissed. Not connected: showing it is posted to rootView's
        // queue. When this runs from onCreate the decor view has no window token yet, and the
        // posted runnable runs only once the view is attached.
        if (Constants.checkConnection(this)) {
            dismissPopup();
        } else {
            rootView.post(() -> showInternetPopup().showAtLocation(rootView, Gravity.TOP, 0, 0));
        }
    }

    private void dismissPopup() {
        // Goes through showInternetPopup, which also refreshes the title and the close listener,
        // and then dismisses the popup.
        showInternetPopup().dismiss();
    }

    /**
     * Shows nothing by itself. It resets the title text and the close-button handler and returns
     * the shared popup; the caller then shows or dismisses it.
     */
    private PopupWindow showInternetPopup() {
        binding.tvTitle.setText(getResources().getString(R.string.try_again_by_connecting));
        binding.ivRemove.setOnClickListener(this::dismissInternetPopup);
        return popup;
    }

    /**
     * Close-button handler. The View parameter is there only to match the method reference passed
     * to setOnClickListener.
     */
    private void dismissInternetPopup(View view) {
        popup.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the connectivity receiver with the filter built in onCreate.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, matching the registration made in onStart.
        unregisterReceiver(receiver);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismisses the popup after the back press is handled, so it does not stay on screen over
        // the window being left.
        dismissPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup at teardown as well. The popup was created in onCreate, so it exists
        // here.
        dismissPopup();
    }

    /**
     * Returns true only when every permission mapped from the type is granted. An unknown type
     * maps to an empty array and returns false. A rationale dialog stops the scan, and so does a
     * single request sent on the first denied permission. "storage" and "gallery" map to the same
     * permissions but get different dialog text.
     */
    public boolean checkPermission(String type) {
        String[] permissionsArray;
        if (type.equalsIgnoreCase("camera")) {
            permissionsArray = new String[]{
                    Manifest.permission.CAMERA};
        }
        else if (type.equalsIgnoreCase("storage") || type.equalsIgnoreCase("gallery")) {
            // From TIRAMISU on, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO take the place of the
            // external storage permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsArray = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                permissionsArray = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }
        else if (type.equalsIgnoreCase("camera_with_gallery")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsArray = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                permissionsArray = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }
        else if (type.equalsIgnoreCase("camera_with_audio")) {
            permissionsArray = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
        else if (type.equalsIgnoreCase("contact")) {
            permissionsArray = new String[]{
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS};
        }
        else {
            permissionsArray = new String[]{
                };
        }
        // permissionGranted counts granted entries and is compared with the array length at the
        // end. arrayRequested stops a second request inside the same call.
        int permissionGranted = 0;
        boolean arrayRequested = false;
        if (permissionsArray.length > 0) {
            for (int i = 0; i < permissionsArray.length; i++) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(permissionsArray[i]) != PackageManager.PERMISSION_GRANTED) {

                        // True when the user has denied this permission before. The user is then
                        // sent to settings through a dialog with text for this type, instead of
                        // being asked again.
                        if (shouldShowRequestPermissionRationale(permissionsArray[i])) {
                            String title = getString(R.string.change_permission);
                            String message = "";
                            if (type.equalsIgnoreCase("camera")) {
                                message = getString(R.string.change_permission_camera);
                            }
                            else if (type.equalsIgnoreCase("storage")) {
                                message = getString(R.string.change_permission_storage);
                            }
                            else if (type.equalsIgnoreCase("gallery")) {
                                message = getString(R.string.change_permission_gallery);
                            }
                            else if (type.equalsIgnoreCase("camera_with_gallery")) {
                                message = getString(R.string.change_permission_camera_storage);
                            }
                            else if (type.equalsIgnoreCase("camera_with_audio")) {
                                message = getString(R.string.change_permission_camera_audio);
                            }
                            else if (type.equalsIgnoreCase("contact")) {
                                message = getString(R.string.change_permission_contact);
                            }
                            showPermissionDialog(title, message);
                            // Ends the scan, so later entries are not counted and the method
                            // returns false.
                            break;
                        } else {
                            // READ_MEDIA_* permissions go through the launcher together.
                            // Every other permission requests the whole array. Only one request
                            // is made per call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (permissionsArray[i].equalsIgnoreCase(Manifest.permission.READ_MEDIA_VIDEO)
                                    || permissionsArray[i].equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES))) {
                                // Example: "camera_with_gallery" on API 33 with the camera granted
                                // and both media permissions denied, no rationale. i=0 counts 1;
                                // i=1 launches storageMedia; i=2 is skipped by arrayRequested. The
                                // result is 3 == 1, so false.
                                if (!arrayRequested) {
                                    storageMedia.launch(permission13);
                                    arrayRequested = true;
                                }
                            }
                            else if (!arrayRequested) {
                                // Sends the whole mapped array with request code 1, including any
                                // entries already granted.
                                requestPermissions(permissionsArray, 1);
                                arrayRequested = true;
                            }
                        }
                    } else {
                        permissionGranted += 1;
                    }
                }
            }
        }
        else {
            return false;
        }
        return permissionsArray.length == permissionGranted;
    }
    
    /**
     * Reports through the listener once for each permission checked, not once in total. Example:
     * "camera_with_audio" with the camera granted and audio denied gives onSuccess and then
     * onFail. An unknown type, or a device below M, calls neither.
     */
    public void checkPermission(String type, PermissionCheckListener listener) {
        String[] permissionsArray;
        if (type.equalsIgnoreCase("camera")) {
            permissionsArray = new String[]{
                    Manifest.permission.CAMERA};
        }
        else if (type.equalsIgnoreCase("storage") || type.equalsIgnoreCase("gallery")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsArray = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                permissionsArray = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }
        else if (type.equalsIgnoreCase("camera_with_gallery")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsArray = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                };
            } else {
                permissionsArray = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }
        else if (type.equalsIgnoreCase("camera_with_audio")) {
            permissionsArray = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
        }
        else if (type.equalsIgnoreCase("contact")) {
            permissionsArray = new String[]{
                    Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CONTACTS};
        }
        else {
            permissionsArray = new String[]{
                };
        }
        if (permissionsArray.length > 0) {
            for (int i = 0; i < permissionsArray.length; i++) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(permissionsArray[i]) != PackageManager.PERMISSION_GRANTED) {
                        // onFail fires before any dialog or request. The listener is not called
                        // again when the user later answers the request.
                        listener.onFail();
                        if (shouldShowRequestPermissionRationale(permissionsArray[i])) {
                            String title = getString(R.string.change_permission);
                            String message = "";
                            if (type.equalsIgnoreCase("camera")) {
                                message = getString(R.string.change_permission_camera);
                            }
                            else if (type.equalsIgnoreCase("storage")) {
                                message = getString(R.string.change_permission_storage);
                            }
                            else if (type.equalsIgnoreCase("gallery")) {
                                message = getString(R.string.change_permission_gallery);
                            }
                            else if (type.equalsIgnoreCase("camera_with_gallery")) {
                                message = getString(R.string.change_permission_camera_storage);
                            }
                            else if (type.equalsIgnoreCase("camera_with_audio")) {
                                message = getString(R.string.change_permission_camera_audio);
                            }
                            else if (type.equalsIgnoreCase("contact")) {
                                message = getString(R.string.change_permission_contact);
                            }
                            showPermissionDialog(title, message);
                            Log.e("TAG", "checkPermission: here 1");
                            break;
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (permissionsArray[i].equalsIgnoreCase(Manifest.permission.READ_MEDIA_VIDEO)
                                    || permissionsArray[i].equalsIgnoreCase(Manifest.permission.READ_MEDIA_IMAGES))) {
                                // Each denied media permission is launched on its own through
                                // storageImage, whose callback does not act on the result.
                                storageImage.launch(permissionsArray[i]);
                            }
                            else {
                                // Other permissions request the whole mapped array with request
                                // code 1.
                                requestPermissions(permissionsArray, 1);
                            }
                            Log.e("TAG", "checkPermission: here 2");
                        }
                    } else {
                        Log.e("TAG", "checkPermission: " + permissionsArray[i]);
                        listener.onSuccess();
                    }
                }
            }
        }
    }

    /**
     * Used only on API 33+. Returns true only when both media permissions are granted. Otherwise
     * it shows the rationale dialog or launches the requests and returns false. The grant arrives
     * later through storageMedia.
     */
    private boolean checkPermissionFor13(Activity activity) {
        // permission13[0] is READ_MEDIA_IMAGES and permission13[1] is READ_MEDIA_VIDEO. Both must
        // be granted for true.
        boolean isPermissionGrantedImage = (activity.checkSelfPermission(permission13[0]) == PackageManager.PERMISSION_GRANTED);
        boolean isPermissionGrantedVideo = (activity.checkSelfPermission(permission13[1]) == PackageManager.PERMISSION_GRANTED);
        if (isPermissionGrantedImage && isPermissionGrantedVideo) {
            return true;
        }
        else {
            // A rationale for either media permission shows the storage dialog instead of
            // launching a request.
            if (activity.shouldShowRequestPermissionRationale(permission13[0]) || activity.shouldShowRequestPermissionRationale(permission13[1])) {
                showPermissionDialog(getString(R.string.change_permission), getString(R.string.change_permission_storage));
            }
            else {
                storageMedia.launch(permission13);
            }
        }
        return false;
    }

    /**
     * Dispatches by type to one helper per permission group. Below M, runtime permissions do not
     * exist, so it returns true. An unknown type returns false. permissionRequestCode reaches
     * activity.requestPermissions, so the answer comes back to that activity's
     * onRequestPermissionsResult with that code.
     */
    public boolean checkPermission(Activity activity, String type, int permissionRequestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (type.equalsIgnoreCase("camera")) {
                boolean result = checkPermissionCamera(activity, permissionRequestCode);
                return result;
            }
            else if (type.equalsIgnoreCase("camera_with_gallery")) {
                boolean result = checkPermissionCamerasWithGallery(activity, permissionRequestCode);
                return result;
            }
            else if (type.equalsIgnoreCase("storage") || type.equalsIgnoreCase("gallery")) {
                boolean result = checkPermissionGallery(activity, type, permissionRequestCode);
                return result;
            }
            else if (type.equalsIgnoreCase("camera_with_audio")) {
                boolean result = checkPermissionCameraWithAudio(activity, permissionRequestCode);
                return result;
            }
            else if (type.equalsIgnoreCase("contact")) {
                boolean result = checkPermissionContact(activity, permissionRequestCode);
                return result;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Grants and requests go through the supplied activity, but the rationale dialog is always
     * built on this activity. The same holds for the other helpers.
     */
    public boolean checkPermissionCamera(Activity activity, int permissionRequestCode) {
        permissionFor = "camera";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    String title = getString(R.string.change_permission);
                    String message = getString(R.string.change_permission_camera);
                    showPermissionDialog(title, message);
                }
                else {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA};
                    activity.requestPermissions(permissions, permissionRequestCode);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * galleryType sets permissionFor and picks the dialog text: "gallery" gets the gallery
     * message, anything else the storage one. On API 33+ the request code is not used, because
     * media requests go through storageMedia.
     */
    public boolean checkPermissionGallery(Activity activity, String galleryType, int permissionRequestCode) {
        // Recorded before any check, so permissionFor is set even when the method returns true
        // right away.
        permissionFor = galleryType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33+ this returns here. The external-storage checks below apply only from
                // M to below API 33.
                boolean isPermissionOpenGranted = checkPermissionFor13(activity);
                return isPermissionOpenGranted;
            }
            // Either WRITE_EXTERNAL_STORAGE or READ_EXTERNAL_STORAGE being granted counts as
            // access.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    String title = getString(R.string.change_permission);
                    String message = "";
                    if (galleryType.equalsIgnoreCase("gallery")) {
                        message = getString(R.string.change_permission_gallery);
                    } else {
                        message = getString(R.string.change_permission_storage);
                    }
                    showPermissionDialog(title, message);
                } else {
                    // Both storage permissions are asked for together under the caller's request
                    // code.
                    String[] permissions = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    activity.requestPermissions(permissions, permissionRequestCode);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Checks the camera first. Example: camera granted, audio denied, no rationale: only
     * RECORD_AUDIO is requested and the method returns false. With the camera denied, a rationale
     * for either permission shows the dialog; otherwise both are requested together.
     */
    public boolean checkPermissionCameraWithAudio(Activity activity, int permissionRequestCode) {
        permissionFor = "camera_with_audio";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
                else {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        showPermissionDialog(getString(R.string.change_permission), getString(R.string.change_permission_camera_audio));
                    } else {
                        activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, permissionRequestCode);
                    }
                    return false;
                }
            } else {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || activity.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    String title = getString(R.string.change_permission);
                    String message = getString(R.string.change_permission_camera_audio);
                    showPermissionDialog(title, message);
                } else {
                    String[] permissions = new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                    activity.requestPermissions(permissions, permissionRequestCode);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * With the camera granted, the storage side decides the result: on API 33+ through
     * checkPermissionFor13, below that through WRITE_EXTERNAL_STORAGE alone. With the camera
     * denied, the method always returns false after taking one path, either a dialog or a request.
     */
    public boolean checkPermissionCamerasWithGallery(Activity activity, int permissionRequestCode) {
        permissionFor = "camera_with_gallery";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    boolean isPermissionOpenGranted = checkPermissionFor13(activity);
                    return isPermissionOpenGranted;
                } else {
                    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        return true;
                    }
                    else {
                        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionDialog(getString(R.string.change_permission), getString(R.string.change_permission_gallery));
                        } else {
                            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                        }
                        return false;
                    }
                }
            } else {
                // A camera rationale comes first and shows the camera message, even if a storage
                // rationale also applies.
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    String title = getString(R.string.change_permission);
                    String message = getString(R.string.change_permission_camera);
                    showPermissionDialog(title, message);
                }
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.shouldShowRequestPermissionRationale(permission13[0]) || activity.shouldShowRequestPermissionRationale(permission13[1])) {
                        String title = getString(R.string.change_permission);
                        String message = getString(R.string.change_permission_storage);
                        showPermissionDialog(title, message);
                    }
                    else {
                        // On API 33+ the media pair is launched through storageMedia instead of
                        // requestPermissions, so permissionRequestCode does not apply on this
                        // path.
                        storageMedia.launch(permission13);
                    }
                }
                else {
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        String title = getString(R.string.change_permission);
                        String message = getString(R.string.change_permission_gallery);
                        showPermissionDialog(title, message);
                    }
                    else {
                        // Below API 33 the camera and write-storage permissions are requested
                        // together under the caller's code.
                        String[] permissions = new String[]{
                                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        activity.requestPermissions(permissions, permissionRequestCode);
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean checkPermissionContact(Activity activity, int permissionRequestCode) {
        permissionFor = "contact";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Either contact permission being granted counts as access. The request asks for both.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED || activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS) || activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    String title = getString(R.string.change_permission);
                    String message = getString(R.string.change_permission_contact);
                    showPermissionDialog(title, message);
                } else {
                    String[] permissions = new String[]{
                            Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS};
                    activity.requestPermissions(permissions, permissionRequestCode);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Used when the system reports that a rationale should be shown. Yes opens this app's details
     * page in system settings, where permissions can be changed by hand. No only closes the
     * dialog.
     */
    private void showPermissionDialog(String title, String message) {
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task rather
                        // than on top of this one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Called from attachBaseContext, so the stored language is applied on every creation of the
     * activity, before onCreate.
     */
    private void setDefaultLanguage() {
        // The stored language, "bn" until one is chosen in the settings.
        LocaleHelper.setLocale(BaseActivity.this, Constants.getSharedPreferences().getLang());
    }

    /**
     * Cancel has an empty handler; the button press alone closes the dialog. Login starts
     * MainActivity on top of the current stack without clearing it.
     */
    public void showLogInDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(BaseActivity.this);
        builder.setTitle(getString(R.string.login));
        builder.setMessage(getString(R.string.log_in_message));
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(getString(R.string.login), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(BaseActivity.this, MainActivity.class));
            }
        });
        builder.show();
    }

    public void gotoHome() {
        Intent intent = new Intent(this, HomeV2Activity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task first, so HomeV2Activity
        // becomes its only activity and Back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter and receiver must exist before onStart registers them.
        intentFilter = new IntentFilter();
        intentFilter.addAction(CONNECTIVITY_ACTION);
        receiver = new InternetUpdateReceiver();

        // The binding, popup and rootView are set before checkInternetConnection below, which uses
        // all three.
        binding = LayoutNoInternetBinding.inflate(LayoutInflater.from(this));
        popup = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView = getWindow().getDecorView().getRootView();
        checkInternetConnection();
    }
}
