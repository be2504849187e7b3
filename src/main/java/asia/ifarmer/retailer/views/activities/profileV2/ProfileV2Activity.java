/*
 * Profile hub that shows the name, avatar, a completeness bar and markers for unfinished sections,
 * and opens a view-only or edit screen for each section. Data reaches the views through
 * RetailerDetailsViewModel LiveData. Each onResume reloads the local User row and calls
 * getDetails, and the details observer stores the response in responseDto, which the section click
 * handlers read to pick a screen. An avatar change runs ImagePicker, then onActivityResult, then
 * uploadAvatar, then the avatar observer. One progress dialog is shown before an upload and
 * dismissed by each observer when it fires.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityProfileV2Binding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.retailerDetails.UploadAvatarResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.AddNidActivity;
import asia.ifarmer.retailer.views.activities.BaseActivity;
import asia.ifarmer.retailer.views.activities.DeliveryAddressActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.github.dhaval2404.imagepicker.ImagePicker;

public class ProfileV2Activity extends BaseActivity {


    private ActivityProfileV2Binding binding;
    /**
     * Read once from the cached profile in onCreate and used only to show or hide the progress
     * card.
     */
    private int profileCompleteProgress = 0;
    private RetailerDetailsViewModel viewModel;
    /**
     * Local database row for the retailer's phone, reloaded in every onResume and null until the
     * first one.
     */
    private User user;
    private ProgressDialog pd;
    /**
     * Latest successful details response. It stays null until the first one arrives, and the
     * section click handlers return early while it is null.
     */
    private RetailerDetailsResponseDto responseDto;
    private MixpanelAPI mixpanelAPI;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pd = Constants.getProgressDialog(this);
        mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());


        // Integer.parseInt throws NumberFormatException if the stored completeness is not a plain
        // integer string. For example, "100" hides the progress card below and "60" shows it.
        profileCompleteProgress = Integer.parseInt(Constants.getSharedPreferences().getProfile().getData().getAttributes().getProfileCompleteness());

        viewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        viewModel.init();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        viewModel.getUploadAvatarLiveData().observe(this, new Observer<UploadAvatarResponseDto>() {
            @Override
            public void onChanged(final UploadAvatarResponseDto uploadAvatarResponseDto) {
                // Dismissed before the null check, so the dialog closes on every emission,
                // including a null one.
                pd.dismiss();
                if (uploadAvatarResponseDto == null) {
                    return;
                }
                // A non-null response message marks a failed upload. In that case the locally
                // picked preview set in onActivityResult stays on screen.
                if (uploadAvatarResponseDto.getResponseMsg() == null) {
                    // The new URL is set on the object returned by getProfile. The uploaded image
                    // then replaces the local preview, cropped to a circle.
                    Constants.getSharedPreferences().getProfile().getData().getAttributes().setAvatarS3Url(uploadAvatarResponseDto.getData().getData().getAttributes().getAvatarS3Url());
                    Glide.with(ProfileV2Activity.this)
                            .load(uploadAvatarResponseDto.getData().getData().getAttributes().getAvatarS3Url())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                            .into(binding.ivImage);
                }
            }
        });
        viewModel.getLiveData().observe(this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(final RetailerDetailsResponseDto responseDto) {
                // As in the upload observer, the dialog closes on every emission before any check.
                pd.dismiss();
                if (responseDto == null) {
                    return;
                }
                if (responseDto.getResponseMsg() == null) {
                    ProfileV2Activity.this.responseDto = responseDto;

                    binding.tvName.setText(responseDto.getData().getAttributes().getName());
                    // The bar uses the freshly fetched completeness with animation, while the
                    // progress card's visibility uses the cached value read in onCreate.
                    binding.viewId.setProgress(Integer.parseInt(responseDto.getData().getAttributes().getProfileCompleteness()), true);
                    // Each ci marker is visible while its section is incomplete: NID not verified,
                    // business info not given, or no avatar URL.
                    if (responseDto.getData().getAttributes().getNidVerified()) {
                        binding.ciPersonalInfo.setVisibility(View.GONE);
                    } else {
                        binding.ciPersonalInfo.setVisibility(View.VISIBLE);
                    }

                    if (responseDto.getData().getAttributes().getBusinessInfoFlag()) {
                        binding.ciBusinessInfo.setVisibility(View.GONE);
                    } else {
                        binding.ciBusinessInfo.setVisibility(View.VISIBLE);
                    }
                    // Null and empty avatar URLs both count as missing and keep the registration
                    // marker visible.
                    if (responseDto.getData().getAttributes().getAvatarS3Url() != null
                            && !responseDto.getData().getAttributes().getAvatarS3Url().equals("")) {
                        binding.ciRegInfo.setVisibility(View.GONE);
                    } else {
                        binding.ciRegInfo.setVisibility(View.VISIBLE);
                    }
                    Glide.with(ProfileV2Activity.this)
                            .load(responseDto.getData().getAttributes().getAvatarS3Url())
                            .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(binding.ivImage);

                }
            }
        });

        // Example: a cached completeness of 100 hides the card, and 99 or any lower value keeps it
        // visible.
        if (profileCompleteProgress == 100) {
            binding.cvProgressIndicator.setVisibility(View.GONE);
        } else {
            binding.cvProgressIndicator.setVisibility(View.VISIBLE);
        }
        binding.cvRegInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The analytics event is sent before the screen opens, on every tap.
                sendToMixpanel("Profile_Registration Details");
                startActivity(new Intent(ProfileV2Activity.this, ViewOnlyRegistrationInfoActivity.class));
            }
        });
        binding.ivEdit.setOnClickListener(
                v -> pickAvatarImage(this, v)
        );
        binding.cvPersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                sendToMixpanel("Profile_Personal_Info");
                // Taps before the first details response only send the analytics event; no screen
                // opens.
                if (responseDto == null) {
                    return;
                }
                // A verified NID opens the read-only view. Otherwise the NID capture screen opens
                // only when checkPermission("camera_with_audio") returns true.
                if (responseDto.getData().getAttributes().getNidVerified()) {
                    startActivity(new Intent(ProfileV2Activity.this, ViewOnlyPersonalInfoActivity.class));
                } else {
                    if (checkPermission("camera_with_audio")) {
                        startActivity(new Intent(ProfileV2Activity.this, AddNidActivity.class));
                    }
                }
            }
        });
        binding.cvBusinessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                sendToMixpanel("Profile_Business_Info");
                if (responseDto == null) {
                    return;
                }
                if (responseDto.getData().getAttributes().getBusinessInfoFlag()) {
                    startActivity(new Intent(ProfileV2Activity.this, ViewOnlyBusinessInfoActivity.class));
                } else {
                    // When business info is not flagged, a local User whose updateStatus is 2
                    // still opens the read-only view. A missing user or any other status opens the
                    // entry form.
                    if (user == null || user.getUpdateStatus() != 2) {
                        startActivity(new Intent(ProfileV2Activity.this, InfoCollectionSecondStepActivity.class));
                    } else {
                        startActivity(new Intent(ProfileV2Activity.this, ViewOnlyBusinessInfoActivity.class));
                    }
                }
            }
        });
        // The lambda passes this activity to the static helper, which starts the delivery-address
        // screen.
        binding.cvDeliveryAddress.setOnClickListener(v -> openDeliveryAddress(this, v));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in the child screens show up once
        // details are fetched again.
        user = DbClient.getInstance(ProfileV2Activity.this)
                .getAppDatabase()
                .getUserDao()
                .getUserByPhone(Constants.getSharedPreferences().getProfile().getData().getAttributes().getPhone());
        // The result arrives through the details observer set in onCreate, which refreshes the
        // views and responseDto.
        viewModel.getDetails();
    }

    /**
     * Tracks the given event with the retailer's name and ID from the cached profile. A
     * JSONException from put is caught and printed, and the event is then not tracked.
     */
    private void sendToMixpanel(final String Event) {
        JSONObject props = new JSONObject();
        RetailerDetailsResponseDto profile = Constants.getSharedPreferences().getProfile();
        try {
            props.put("Retailer name", profile.getData().getAttributes().getName());
            props.put("Retailer ID", profile.getData().getAttributes().getId());
            mixpanelAPI.track(Event, props);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ImagePicker only when checkPermission("camera_with_gallery") returns true, capping the
     * result at 1080 by 1080 pixels. The picked image comes back through onActivityResult.
     */
    public static void pickAvatarImage(final ProfileV2Activity profileV2Activity, final View view) {
        if (profileV2Activity.checkPermission("camera_with_gallery")) {
            ImagePicker.Builder pp = ImagePicker.with(profileV2Activity);
            pp.maxResultSize(1080, 1080);
            pp.start();
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; any RESULT_OK result is treated as a picked image whose
        // Uri is in data.getData().
        if (resultCode == RESULT_OK) {
            // The picked image is shown right away as a preview. The avatar observer later
            // replaces it with the uploaded URL.
            Glide.with(ProfileV2Activity.this)
                    .load(data.getData())
                    .into(binding.ivImage);
            try {
                // The dialog is shown before the upload starts and is closed by the avatar
                // observer or by the catch block below.
                pd.show();
                viewModel.uploadAvatar(this, data.getData());
            } catch (IOException e) {
                e.printStackTrace();
                // On IOException the preview is rolled back to the cached avatar URL, with the
                // same placeholder and caching as the details observer.
                pd.dismiss();
                Glide.with(ProfileV2Activity.this)
                        .load(Constants.getSharedPreferences().getProfile().getData().getAttributes().getAvatarS3Url())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_avatar).diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(binding.ivImage);
            }
        }
    }

    /**
     * Static helper used as the delivery-address card's click target; it starts
     * DeliveryAddressActivity with no extras.
     */
    public static void openDeliveryAddress(final ProfileV2Activity profileV2Activity, final View view) {

        profileV2Activity.startActivity(new Intent(profileV2Activity, DeliveryAddressActivity.class));
    }


}
