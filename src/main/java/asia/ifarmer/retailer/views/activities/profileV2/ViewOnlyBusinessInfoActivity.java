/*
 * Read-only business details screen that fetches a fresh profile through RetailerDetailsViewModel
 * instead of reading the cached one. getDetails is called after the observer is attached. Each
 * successful response hides the rows whose fields are empty, then fills the text views and the
 * licence image. Responses that are null or carry a response message are ignored, leaving the
 * layout's defaults.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.databinding.ActivityViewOnlyBusinessInfoBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.Glide;
import androidx.lifecycle.ViewModelProvider;

public class ViewOnlyBusinessInfoActivity extends BaseActivity {
    private ActivityViewOnlyBusinessInfoBinding binding;
    private RetailerDetailsViewModel retailerDetailsViewModel;
    /**
     * Last successful response; assigned only in the observer.
     */
    private RetailerDetailsResponseDto profile;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewOnlyBusinessInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getLiveData().observe(this, new Observer<RetailerDetailsResponseDto>() {
            @Override
            public void onChanged(final RetailerDetailsResponseDto responseDto) {
                if (responseDto == null) {
                    return;
                }
                if (responseDto.getResponseMsg() == null) {
                    profile = responseDto;
                    // length() < 1 means empty. These six fields must be non-null because length()
                    // is called without a check. Rows are only ever set to GONE here, so a row
                    // hidden by one response stays hidden after later ones.
                    if (profile.getData().getAttributes().getAdditionalContactNo().length() < 1) {
                        binding.llExtraNo.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getDivision().length() < 1) {
                        binding.llDivision.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getDistrict().length() < 1) {
                        binding.llDistrict.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getUpazila().length() < 1) {
                        binding.llSubDistrict.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getUnion().length() < 1) {
                        binding.llUnion.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getAddress().length() < 1) {
                        binding.llVillage.setVisibility(View.GONE);
                    }
                    // The licence fields are null-checked first, so only an empty string hides
                    // their rows. For example, a null number keeps its row visible with empty
                    // text, while "" hides it.
                    if (profile.getData().getAttributes().getLicenseNo() != null && profile.getData().getAttributes().getLicenseNo().length() < 1) {
                        binding.llLicenseNo.setVisibility(View.GONE);
                    }
                    if (profile.getData().getAttributes().getLicenseS3Url() != null && profile.getData().getAttributes().getLicenseS3Url().length() < 1) {
                        binding.llLicensePicture.setVisibility(View.GONE);
                    }
                    binding.tvExtraContactNo.setText(profile.getData().getAttributes().getAdditionalContactNo());
                    binding.tvDivision.setText(profile.getData().getAttributes().getDivision());
                    binding.tvDistrict.setText(profile.getData().getAttributes().getDistrict());
                    binding.tvSubDistrict.setText(profile.getData().getAttributes().getUpazila());
                    binding.tvUnion.setText(profile.getData().getAttributes().getUnion());
                    binding.tvVillage.setText(profile.getData().getAttributes().getAddress());
                    // The number is joined with " year"; for example, 3 becomes "3 year".
                    binding.tvExperience.setText(profile.getData().getAttributes().getYearsInExperience() + " year");
                    binding.tvLicenseNo.setText(profile.getData().getAttributes().getLicenseNo());
                    // Glide loads the licence URL even when its row has been hidden.
                    Glide.with(ViewOnlyBusinessInfoActivity.this).load(profile.getData().getAttributes().getLicenseS3Url()).into(binding.ivLicense);

                }
            }
        });
        // Called after observe is set up, so the fetched response reaches the observer above.
        retailerDetailsViewModel.getDetails();

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
    }
}
