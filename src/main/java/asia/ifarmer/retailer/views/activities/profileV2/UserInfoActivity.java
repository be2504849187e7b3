/*
 * Read-only summary of the name, gender, business name and avatar from the cached profile, plus
 * one editable address field whose text is returned to the caller. Proceed finishes with RESULT_OK
 * and an "address" extra only when the field holds non-blank text. The toolbar arrow finishes
 * without setting a result.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityUserInfoBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.Glide;

public class UserInfoActivity extends BaseActivity {
    private ActivityUserInfoBinding binding;

    public static void closeActivity(final UserInfoActivity activity, final View view) {
        activity.finish();
    }

    /**
     * The trimmed text is checked, but the untrimmed text is returned. For example, " Road 5 " is
     * returned as " Road 5 ", while "   " does nothing and the screen stays open.
     */
    public static void saveAddressAndReturn(final UserInfoActivity activity, final View view) {
        if (!activity.binding.etAddress.getText().toString().trim().equalsIgnoreCase("")) {
            Intent i = new Intent();
            i.putExtra("address", activity.binding.etAddress.getText().toString());
            activity.setResult(RESULT_OK, i);
            activity.finish();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(v -> closeActivity(this, v));
        RetailerDetailsResponseDto profile = Constants.getSharedPreferences().getProfile();

        binding.etName.setEnabled(false);
        binding.etName.setText(profile.getData().getAttributes().getName());

        // Matching is case-insensitive. The stored gender's radio is checked and the other two are
        // disabled. A value matching none of the three leaves all radios enabled and unchecked.
        // Gender must be non-null because equalsIgnoreCase is called on it.
        if (profile.getData().getAttributes().getGender().equalsIgnoreCase("male")) {
            binding.male.setChecked(true);
            binding.female.setEnabled(false);
            binding.others.setEnabled(false);
        } else if (profile.getData().getAttributes().getGender().equalsIgnoreCase("female")) {
            binding.female.setChecked(true);
            binding.male.setEnabled(false);
            binding.others.setEnabled(false);
        }
        if (profile.getData().getAttributes().getGender().equalsIgnoreCase("others")) {
            binding.others.setChecked(true);
            binding.male.setEnabled(false);
            binding.female.setEnabled(false);
        }
        binding.etBusiness.setText(profile.getData().getAttributes().getBusinessInstitute());
        binding.etBusiness.setEnabled(false);

        // An empty avatar URL hides the picture card and its hint. The URL must be non-null
        // because equalsIgnoreCase is called on it.
        if (!profile.getData().getAttributes().getAvatarS3Url().equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(profile.getData().getAttributes().getAvatarS3Url())
                    .into(binding.ivPicture);
        } else {
            binding.cvProfile.setVisibility(View.GONE);
            binding.tvProPicHint.setVisibility(View.GONE);
        }
        binding.btProceed.setOnClickListener(v -> saveAddressAndReturn(this, v));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
