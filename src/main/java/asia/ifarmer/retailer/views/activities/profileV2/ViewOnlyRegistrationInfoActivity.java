/*
 * Displays the name, gender, business name and phone number from the cached profile in shared
 * preferences, read once in onCreate with no network request. The toolbar arrow closes the screen
 * through onBackPressed.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityViewOnlyRegistrationInfoBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

public class ViewOnlyRegistrationInfoActivity extends BaseActivity {

    private ActivityViewOnlyRegistrationInfoBinding binding;
    private RetailerDetailsResponseDto profile;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewOnlyRegistrationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        profile = Constants.getSharedPreferences().getProfile();
        binding.tvName.setText(profile.getData().getAttributes().getName());
        // Gender is shown exactly as stored, without the case-insensitive mapping that
        // UserInfoActivity applies to its radio buttons.
        binding.tvGender.setText(profile.getData().getAttributes().getGender());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        binding.tvBusinessName.setText(profile.getData().getAttributes().getBusinessInstitute());
        binding.tvContactNo.setText(profile.getData().getAttributes().getPhone());
    }
}
