package asia.ifarmer.retailer.views.activities;

import android.os.Bundle;

import asia.ifarmer.retailer.databinding.ActivityPrivacyPolicyBinding;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(v->finish());

        binding.wvPrivacyPolicy.getSettings().setJavaScriptEnabled(true);
        // Only a locale whose string is exactly "en" (any case) gets the English page; "en_US" and
        // every other locale fall back to the Bengali asset.
        if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("en")){
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy_en.html");
        }else
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy_bn.html");

        binding.btBack.setOnClickListener(view->{
            finish();
        });

    }
}
