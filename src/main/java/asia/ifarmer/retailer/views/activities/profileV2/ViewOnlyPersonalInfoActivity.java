/*
 * Shows the NID number, date of birth, parents' names and both NID images from the cached profile
 * in shared preferences. Nothing is fetched, so the values are those of the last stored profile.
 * The toolbar arrow and the system back button both go through onBackPressed.
 */
package asia.ifarmer.retailer.views.activities.profileV2;

import android.os.Bundle;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityViewOnlyPersonalInfoBinding;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

import com.bumptech.glide.Glide;

public class ViewOnlyPersonalInfoActivity extends BaseActivity {

    private ActivityViewOnlyPersonalInfoBinding binding;
    private RetailerDetailsResponseDto profile;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewOnlyPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        profile = Constants.getSharedPreferences().getProfile();
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        binding.tvNid.setText(profile.getData().getAttributes().getNid());
        binding.tvDob.setText(profile.getData().getAttributes().getDob());
        binding.tvFatherName.setText(profile.getData().getAttributes().getFather());
        binding.tvMotherName.setText(profile.getData().getAttributes().getMother());
        // Glide loads the front and back images asynchronously into their views, while the text
        // fields above are set immediately.
        Glide.with(this).load(profile.getData().getAttributes().getNidFrontS3Url()).into(binding.ivNidFront);
        Glide.with(this).load(profile.getData().getAttributes().getNidBackS3Url()).into(binding.ivNidBack);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
