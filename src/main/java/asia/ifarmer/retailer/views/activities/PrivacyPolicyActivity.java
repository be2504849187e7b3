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
        // Only a locale whose language is "en" (any region) gets the English page; every other
        // locale falls back to the Bengali asset.
        if (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("en")){
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy_en.html");
        }else
            binding.wvPrivacyPolicy.loadUrl("file:///android_asset/privacy_policy_bn.html");

        binding.btBack.setOnClickListener(view->{
            finish();
        });

    }
}
