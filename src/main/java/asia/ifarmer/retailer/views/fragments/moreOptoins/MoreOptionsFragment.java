/*
 * Runs the more-options screen. Once the view is built, a view model loads the retailer's details
 * on every resume, and two observers fill in the name, the profile-completeness bar and the
 * avatar. Menu rows open other screens, swap settings, data sync or business card fragments into
 * R.id.fragmentHolder, or clear the session on logout. Tapping the avatar starts a chain that runs
 * through onActivityResult: the image picker returns a picture, the cropper edits it, and the
 * cropped image is uploaded through the view model while a shared progress dialog is shown. Most
 * actions also send a Mixpanel event tagged with the stored profile's name and ID.
 */
package asia.ifarmer.retailer.views.fragments.moreOptoins;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import asia.ifarmer.guest.views.activities.GuestUserHomeActivity;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogCustomLayoutBinding;
import asia.ifarmer.retailer.databinding.FragmentMoreOptionsBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UploadAvatarResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.viewModel.timeline.StoryViewModel;
import asia.ifarmer.retailer.views.activities.AppIntroActivity;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;
import asia.ifarmer.retailer.views.activities.profileV2.ProfileV2Activity;
import asia.ifarmer.retailer.views.activities.report.ReportActivity;
import asia.ifarmer.retailer.views.fragments.home.HomeFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

import com.theartofdev.edmodo.cropper.CropImage;

import com.github.dhaval2404.imagepicker.ImagePicker;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class MoreOptionsFragment extends Fragment {
    private FragmentMoreOptionsBinding fragmentMoreOptionsBinding;
    private MixpanelAPI mixpanelAPI;
    private RetailerDetailsViewModel viewModel;
    /**
     * Shared progress dialog. It is shown before each avatar upload and dismissed by both
     * observers and by the upload's IOException path.
     */
    private ProgressDialog pd;
    /**
     * Last successful details response. It stays null until the first details load succeeds, and
     * until then the business card row does nothing.
     */
    private RetailerDetailsResponseDto responseDto;
    private StoryViewModel storyViewModel;

    /**
     * Asks for confirmation. On the positive button it clears login, sync flags, profile, coverage
     * area, shop address and token in the preferences, empties the shared selected-product list,
     * deletes the messaging token and stored stories, then closes the task's activities and opens
     * the guest home screen.
     */
    private void showLogoutDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.log_out));
        alertDialogBuilder.setMessage(getString(R.string.log_out_message));


        // Cancel only closes the dialog, and nothing is cleared.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });


        alertDialogBuilder.setPositiveButton(getString(R.string.log_out), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Constants.getSharedPreferences().setIsLogin(false);
                // This must run before the profile is cleared below, because sendToMixpanel reads
                // the name and ID from the stored profile.
                sendToMixpanel("Logout");
                Constants.getSharedPreferences().setOfflineTransactionPullIsDone(false);
                Constants.getSharedPreferences().setOfflineDataPullIsDone(false);
                Constants.getSharedPreferences().deleteProfile();
                Constants.getSharedPreferences().setProfile(null);
                Constants.getSharedPreferences().setCoverageArea(null);
                Constants.getSharedPreferences().setShopAddress(null);
                Constants.getSharedPreferences().setToken(null);
                HomeFragment.selectedProduct.clear();
                FirebaseMessaging.getInstance().deleteToken();
                storyViewModel.deleteStoriesOnLogout();
                getActivity().finishAffinity();
                // Clearing the guest screen's static area means it starts without an operational
                // area.
                GuestUserHomeActivity.operationalArea = null;
                getContext().startActivity(new Intent(getContext(), GuestUserHomeActivity.class));
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Returns empty creation extras, so view models made by this fragment's default factory get no
     * extras from it.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /**
     * Results are routed by request code: 101 comes back from business info collection and the
     * cropper's request code from the cropper. Anything else is handled as a picker result. Non-OK
     * results, such as a cancel, return here before data is touched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK)
            return;
        // Once business info has been collected, the business card opens directly, built from the
        // profile that the collection screen saved with the server's answer.
        if(requestCode == 101){
            FragmentManager fragmentManager = this.getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = BusinessCardFragment.newInstance(Constants.getSharedPreferences().getProfile());
            fragmentTransaction.replace(R.id.fragmentHolder, fragment, null);
            fragmentTransaction.addToBackStack(BusinessCardFragment.class.getName());
            fragmentTransaction.commit();
            return;


        }
        // This is the request code used when this fragment starts the cropper below. The cropper
        // returns its result under "CROP_IMAGE_EXTRA_RESULT".
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = data != null
                    ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            Uri uri = result.getUri();
            // The dialog goes up before the upload starts. If uploadAvatar throws IOException it
            // is dismissed here; otherwise the upload observer dismisses it.
            try {
                pd.show();
                viewModel.uploadAvatar(getContext(), uri);
            } catch (IOException e) {
                e.printStackTrace();
                pd.dismiss();
            }
        } else {
            // Any other result comes from the image picker: open the cropper on the picked image
            Uri imageUri = data.getData();

            // Guidelines are turned on, and validate() checks the option values before they are
            // parcelled for the cropper.
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
            Context context = getContext();
            cropImageOptions.validate();
            Intent intent = new Intent();
            intent.setClass(context, CropImageActivity.class);
            // The picked URI and the crop options travel together in one bundle, under the keys
            // the cropper reads.
            Bundle bundle = new Bundle();
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
            // The cropper's request code sends the cropped image back to the crop branch above. The
            // flow is picker, then cropper, then upload.
            startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);

        }



    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before the view exists, so the click handlers set up in onCreateView have
        // an instance to track with. The token is read from the preferences.
        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        // Scoped to this fragment and used only by logout, to delete stored stories.
        storyViewModel = new ViewModelProvider(this).get(StoryViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is created in onCreateView, which the lifecycle runs before onResume, so it is
        // set by now. Details are fetched again on each resume, so changes made in screens opened
        // from here show on return.
        viewModel.getDetails();
        
        // Recreated if missing, so sendToMixpanel has an instance.
        if(mixpanelAPI == null) {
            mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
        }
    }


    /**
     * Gives the fragment an empty argument bundle; this class never reads its arguments.
     */
    public static MoreOptionsFragment newInstance() {
        MoreOptionsFragment fragment = new MoreOptionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tracks the event with the stored profile's name and ID as properties. If the profile or any
     * link in that chain is null, or a put fails, the exception is caught and printed and the
     * event is not sent.
     */
    private void sendToMixpanel(String event) {
        JSONObject props = new JSONObject();
        RetailerDetailsResponseDto profile = Constants.getSharedPreferences().getProfile();
        try {
            props.put("Retailer name", profile.getData().getAttributes().getName());
            props.put("Retailer ID", profile.getData().getAttributes().getId());
            mixpanelAPI.track(event, props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a call dialog from the shared custom layout. The title and the plain confirm button
     * are hidden and the material button becomes Call. Call opens the dialer with the number
     * filled in rather than placing the call. Not now and the remove icon both dismiss the dialog
     * and send a cancel event.
     */
    private void showContactsDialog() {
        Dialog dialog = new Dialog(getContext());
        DialogCustomLayoutBinding bindingTemp = DialogCustomLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(bindingTemp.getRoot());

        bindingTemp.customDialogImg.setImageDrawable(getContext().getDrawable(R.drawable.ic_baseline_call_24));
        bindingTemp.customDialogTitle.setVisibility(View.GONE);
        bindingTemp.customDialogSubTitle.setText(R.string.contacts_details);

        bindingTemp.cancelButton.setBackgroundColor(Color.TRANSPARENT);
        bindingTemp.cancelButton.setText(R.string.not_now);
        bindingTemp.confirmButton.setVisibility(View.GONE);

        bindingTemp.confirmButtonMaterial.setVisibility(View.VISIBLE);
        bindingTemp.confirmButtonMaterial.setText(R.string.call);
        bindingTemp.confirmButtonMaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("Call_Succcess");
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "09600000000"));
                startActivity(intent);
            }
        });

        bindingTemp.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("Call_Cancel");
                dialog.dismiss();
            }
        });
        bindingTemp.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("Call_Cancel");
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show(), so the dialog spans the screen width and is only as
        // tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Scales the image so its longer side is exactly 800 px, keeping the aspect ratio; smaller
     * images are enlarged too. For example, 1600x1200 has a ratio of 1.33, giving width 800 and
     * height 600. 600x900 has a ratio of 0.67, giving height 800 and width 533. A square has ratio
     * 1, which is not above 1, so it takes the else branch and becomes 800x800.
     */
    public Bitmap getResizedBitmap(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        int maxWidth = 800;
        int maxHeight = 800;
        if (bitmapRatio > 1) {
            width = maxWidth;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxHeight;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentMoreOptionsBinding = FragmentMoreOptionsBinding.inflate(getLayoutInflater());
        fragmentMoreOptionsBinding.toolbar.setBackground(null);
        // Tints the navigation icon white; SRC_ATOP keeps the icon's shape and replaces its
        // colour.
        fragmentMoreOptionsBinding.toolbar.getNavigationIcon().setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);

        fragmentMoreOptionsBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigating back from this screen closes the hosting activity rather than popping
                // a fragment.
                getActivity().finish();
            }
        });

        pd = Constants.getProgressDialog(getContext());
        // If the version name lookup fails, the label is simply left unset.
        try {
            String versionName = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;

            fragmentMoreOptionsBinding.tvVersion.setText("Version: " + versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        viewModel.init();
        viewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(RetailerDetailsResponseDto responseDto) {
                // The dialog is dismissed before the checks so it also closes on null or error
                // responses. A non-null response message is treated as an error and leaves the
                // screen unchanged.
                pd.dismiss();
                if (responseDto == null) return;
                if (responseDto.getResponseMsg() == null) {
                    // Kept for the business card row, which needs the loaded details.
                    MoreOptionsFragment.this.responseDto = responseDto;
                    fragmentMoreOptionsBinding.tvName.setText(responseDto.getData().getAttributes().getName());
                    String prof_complete = responseDto
                            .getData()
                            .getAttributes()
                            .getProfileCompleteness();
                    // Details carry completeness as text, so it is parsed into the int the
                    // progress bar takes; the upload response below already holds an int.
                    int value = Integer.parseInt(prof_complete);
                    fragmentMoreOptionsBinding.pbProfileCompleteness.setProgressCompat(value, true);
                    Glide.with(getContext())
                            .load(responseDto.getData().getAttributes().getAvatarS3Url())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(fragmentMoreOptionsBinding.ivImage);

                    // Sent on each successful details load, which happens on every resume.
                    sendToMixpanel("Profile_Image");
                }
            }
        });


        viewModel.getUploadAvatarLiveData().observe(getViewLifecycleOwner(), new Observer<UploadAvatarResponseDto>() {
            @Override
            public void onChanged(UploadAvatarResponseDto response) {


                pd.dismiss();
                if (response == null) return;
                if (response.getResponseMsg() == null) {
                    // Fills the same fields as the details observer, read from the upload
                    // response's nested data.
                    fragmentMoreOptionsBinding.tvName.setText(response.getData().getData().getAttributes().getName());
                    int prof_complete = response.getData().getData()
                            .getAttributes()
                            .getProfileCompleteness();
                    fragmentMoreOptionsBinding.pbProfileCompleteness.setProgressCompat(prof_complete, true);
                    // Writes the new avatar URL onto the profile object returned by the
                    // preferences, so later reads of that object see the uploaded image;
                    // responseDto is not updated here.
                    Constants.getSharedPreferences().getProfile().getData().getAttributes().setAvatarS3Url(response.getData().getData().getAttributes().getAvatarS3Url());
                    // Unlike the details load, the uploaded avatar is circle-cropped and shown
                    // without a placeholder.
                    Glide.with(getContext())
                            .load(response.getData().getData().getAttributes().getAvatarS3Url())
                            .apply((new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).circleCrop())
                            .into(fragmentMoreOptionsBinding.ivImage);
                }
            }
        });

        fragmentMoreOptionsBinding.llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("SB_Profile");
                startActivity(new Intent(getContext(), ProfileV2Activity.class));
            }
        });

        fragmentMoreOptionsBinding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("SB_Home");
                getActivity().finish();
            }
        });

        fragmentMoreOptionsBinding.llSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings and data sync replace this fragment in R.id.fragmentHolder and are
                // added to the back stack, so popping returns here.
                FragmentManager fragmentManager = MoreOptionsFragment.this.getFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = new SettingsFragment();
                fragmentTransaction.replace(R.id.fragmentHolder, fragment, null);
                fragmentTransaction.addToBackStack(SettingsFragment.class.getName());
                fragmentTransaction.commit();
            }
        });

        fragmentMoreOptionsBinding.llDataSink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = MoreOptionsFragment.this.getFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = new DataSyncFragment();
                fragmentTransaction.replace(R.id.fragmentHolder, fragment, null);
                fragmentTransaction.addToBackStack(DataSyncFragment.class.getName());
                fragmentTransaction.commit();
            }
        });

        fragmentMoreOptionsBinding.llBusinessCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sent before the null check, so it is tracked even when details have
                // not loaded and the tap does nothing.
                sendToMixpanel("Profile_Business_Info");
                if (responseDto == null) return;
                // If business info is present, the card opens from the loaded details. Otherwise
                // the info collection screen opens with request code 101, and onActivityResult
                // then opens the card from the profile saved in the preferences.
                if(responseDto.getData().getAttributes().getBusinessInfoFlag()){
                    FragmentManager fragmentManager = MoreOptionsFragment.this.getFragmentManager();
                    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment fragment = BusinessCardFragment.newInstance(responseDto);
                    fragmentTransaction.replace(R.id.fragmentHolder, fragment, null);
                    fragmentTransaction.addToBackStack(BusinessCardFragment.class.getName());
                    fragmentTransaction.commit();
                }
                else{
                    Intent intent = new Intent(getContext(), InfoCollectionSecondStepActivity.class).putExtra("from", "business_card");
                    startActivityForResult(intent, 101);
                }



            }
        });
        fragmentMoreOptionsBinding.llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
            }
        });

        fragmentMoreOptionsBinding.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("Report");
                startActivity(new Intent(getContext(), ReportActivity.class));
            }
        });

        fragmentMoreOptionsBinding.llAppIntro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("App_Info");
                startActivity(new Intent(getContext(), AppIntroActivity.class));
            }
        });

        fragmentMoreOptionsBinding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLogoutDialog();
            }
        });

        fragmentMoreOptionsBinding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to BaseActivity for its permission check, so this fragment
                // must be hosted in one. The picker's result, limited to 1080x1080, comes back to
                // onActivityResult under the picker's own request code and is passed to the
                // cropper.
                if(getContext()!=null){
                    if (((BaseActivity)getContext()).checkPermission("camera_with_gallery")) {
                        ImagePicker.Builder builder = ImagePicker.with(MoreOptionsFragment.this);
                        builder.maxResultSize(1080, 1080);
                        builder.start();

                    }
                }

            }
        });
        fragmentMoreOptionsBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendToMixpanel("Call");
                showContactsDialog();
            }
        });
        return fragmentMoreOptionsBinding.getRoot();
    }

    /**
     * Decodes the image at uri, resizes it with getResizedBitmap and writes it as a quality-100
     * JPEG to a new cache file named with the current time. It then shows the progress dialog and
     * asks the view model to upload uri. IO failures propagate to the caller before the dialog is
     * shown.
     */
    public void uriToFile(Uri uri) throws IOException {
        File root = new File(getContext().getCacheDir(), "tra_img" + System.currentTimeMillis());
        root.createNewFile();
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);

        Bitmap bitmapCompress = getResizedBitmap(bitmap);
        ByteArrayOutputStream bitmapLargeStream = new ByteArrayOutputStream();
        bitmapCompress.compress(Bitmap.CompressFormat.JPEG, 100, bitmapLargeStream);
        byte[] largeByteArray = bitmapLargeStream.toByteArray();
        FileOutputStream fileOutputStream = new FileOutputStream(root);
        fileOutputStream.write(largeByteArray);
        fileOutputStream.flush();
        fileOutputStream.close();

        pd.show();
        viewModel.uploadAvatar(getContext(), uri);
    }


}
