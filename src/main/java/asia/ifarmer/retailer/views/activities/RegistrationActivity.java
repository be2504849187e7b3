/*
 * Runs a two-step sign-up: a pager shows a name-and-gender page, then a picture page, and the
 * submit button checks the current page before moving on or sending the form. Phone, otp and pin
 * come from the launching intent's extras, while name, gender and picture are read straight from
 * the two fragments' bindings, which the activity holds as fields. signUp turns everything into
 * multipart bodies and hands them to SignInViewModel. The reply comes back through the LiveData
 * observed in onCreate, which dismisses the progress dialog and then either stores the token and
 * opens home, closes on a wrong OTP, or shows the error.
 */
package asia.ifarmer.retailer.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.ActivityRegistrationBinding;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.SignInViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.OtpFragment;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration.TakeUserImageFragment;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration.UserInfoFragmentV2;

import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.RequestBody;
import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class RegistrationActivity extends BaseActivity {

    private ActivityRegistrationBinding binding;
    private SignInViewModel signInViewModel;
    private UserInfoFragmentV2 userInfoFragment;
    private TakeUserImageFragment takeUserImageFragment;
    /**
     * Stays 0 here; it only feeds the step label built below.
     */
    int counter = 0;
    private ViewPagerAdapter viewPagerAdapter;
    private ProgressDialog progressDialog;
    private MixpanelAPI mixpanelAPI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shown when signUp starts, and dismissed either by the reply observer or when the picture
        // can't be written.
        progressDialog = Constants.getProgressDialog(this);
        //Mixpanel
        mixpanelAPI = MixpanelAPI.getInstance(this, Constants.getSharedPreferences().getMixpanelToken());

        signInViewModel = new ViewModelProvider(this).get(SignInViewModel.class);
        // init is called before the sign-up LiveData is observed below.
        signInViewModel.init();
        // The adapter returns these same two instances, and the submit handler and signUp read
        // them directly, so they are created once here.
        userInfoFragment = new UserInfoFragmentV2();
        takeUserImageFragment = new TakeUserImageFragment();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(viewPagerAdapter);
        binding.pager.setPagingEnabled(false);
        // The label is built from counter + 1 and the page count: 0 + 1 and 2 give "1/2", which
        // Constants.convertEnToBn then converts.
        binding.tvCounter.setText(Constants.convertEnToBn(counter + 1 + "/" + viewPagerAdapter.getCount()));
        // A limit of 4 is more than the two pages, so neither fragment is torn down when the other
        // is shown, and both bindings stay readable when the form is sent.
        binding.pager.setOffscreenPageLimit(4);
        signInViewModel.getCompleteSignUpModelLiveData().observe(this, new Observer<SignUpModelResponseDto>() {
            @Override
            public void onChanged(SignUpModelResponseDto signUpModelResponseDto) {

                // Dismissed before any check, so every reply, a null one included, clears the
                // dialog.
                progressDialog.dismiss();

                if (signUpModelResponseDto == null) return;

                // A 401 or 403 response code is reported as a wrong OTP and checked before the
                // status field. In that case this screen closes, back to the sign-up steps, with
                // shouldRequestOtp cleared.
                if (signUpModelResponseDto.getResponseCode() == 403 || signUpModelResponseDto.getResponseCode() == 401){
                    Toast.makeText(RegistrationActivity.this, getString(R.string.wrong_otp), Toast.LENGTH_SHORT).show();
                    OtpFragment.shouldRequestOtp = false;
                    finish();
                }else {
                    // Either 200 or 201 in the status field counts as success; any other status
                    // shows the text from getError.
                    if (signUpModelResponseDto.getStatus() == 201 || signUpModelResponseDto.getStatus() == 200) {
                        // The event carries the name as it stands in the field when the reply
                        // arrives.
                        sendToMixpanel(userInfoFragment.binding.etName.getText().toString());

                        // The access token and the login flag are both saved before home opens.
                        Constants.getSharedPreferences().setToken(signUpModelResponseDto.getAccessToken());
                        Constants.getSharedPreferences().setIsLogin(true);
                        finish();
                        startActivity(new Intent(RegistrationActivity.this, HomeV2Activity.class));
                    } else {
                        Toast.makeText(RegistrationActivity.this, signUpModelResponseDto.getError(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // Only page 0 and page 1 exist, so stepping back always lands on the first page.
        binding.btPrevious.setOnClickListener(view -> {
            if (binding.pager.getCurrentItem() == 0)
                binding.btPrevious.setEnabled(false);
            else {
                binding.btPrevious.setEnabled(true);
                binding.btPrevious.setTextColor(ActivityColors.getDefaultColor(this));
                binding.pager.setCurrentItem(0);
            }
        });

        binding.btSubmit.setOnClickListener(view -> {
            if (binding.pager.getCurrentItem() == 0) {
                // The name is trimmed, so a name made only of spaces is rejected. A checked-button
                // id of -1 means no gender was chosen, and the page moves on only when both checks
                // pass.
                if (userInfoFragment.binding.etName.getText().toString().trim().isEmpty())
                    Toast.makeText(RegistrationActivity.this, getText(R.string.insert_name), Toast.LENGTH_SHORT).show();
                else if (userInfoFragment.binding.rgGender.getCheckedRadioButtonId() != -1) {
                    binding.pager.setCurrentItem(1);
                    binding.btPrevious.setTextColor(this.getResources().getColor(R.color.black));
                    binding.btPrevious.setEnabled(true);
                } else
                    Toast.makeText(RegistrationActivity.this, getText(R.string.select_gender), Toast.LENGTH_SHORT).show();

            } else {
                // A null pictureUri means no picture was taken or chosen in the picture step.
                if (takeUserImageFragment.pictureUri == null)
                    Toast.makeText(this, getText(R.string.select_picture), Toast.LENGTH_SHORT).show();
                else
                    signUp();
            }
        });
    }

    public void enableButton(boolean shouldEnable) {
    }

    /**
     * Builds a JSON object with one property, the name, and tracks it as the Sign_Up event. If
     * putting the property throws JSONException, the trace is printed and no event is tracked.
     */
    private void sendToMixpanel(String text){
        JSONObject properties = new JSONObject();
        try {
            properties.put("Retailer name", text);
            //Mixpanel
            mixpanelAPI.track("Sign_Up", properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each text field is sent as a text/plain part and the picture as an image/jpg file part, all
     * keyed by field name in one map.
     */
    private void signUp() {
        progressDialog.show();
        HashMap map = new HashMap<>();

        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), userInfoFragment.binding.etName.getText().toString());
        RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("phone"));
        RequestBody otp = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("otp"));
        RequestBody pin = RequestBody.create(MediaType.parse("text/plain"), getIntent().getStringExtra("pin"));

        // Maps the checked radio id to "male", "female" or "other"; any other id gives an empty
        // string.
        String gender = userInfoFragment.binding.rgGender.getCheckedRadioButtonId() == R.id.male ? "male" : userInfoFragment.binding.rgGender.getCheckedRadioButtonId() == R.id.female ? "female" : userInfoFragment.binding.rgGender.getCheckedRadioButtonId() == R.id.others ? "other" : "";
        RequestBody userGender = RequestBody.create(MediaType.parse("text/plain"), gender);

        // The name takes the current time in milliseconds, so each attempt writes a new file in
        // the cache directory.
        File file = new File(getCacheDir(), "img" + System.currentTimeMillis());
        // On any failure here the request is not sent and the user is asked to choose the picture
        // again.
        try {
            file.createNewFile();
            // The chosen picture is decoded and re-encoded as JPEG at quality 100 before it is
            // written to the file.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), takeUserImageFragment.pictureUri);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();

//write the bytes in file
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bitmapdata);
                fos.flush();
            }
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(this, getText(R.string.select_picture), Toast.LENGTH_SHORT).show();
            return;
        }

        // The file itself, not the bytes, backs this part, so its contents are read when the
        // request body is written.
        RequestBody propic = RequestBody.create(MediaType.parse("image/jpg"), file);
        map.put("name", name);
        map.put("phone", phone);
        map.put("otp", otp);
        map.put("pin", pin);
        map.put("gender", userGender);
        map.put("avatar", propic);

        // The result goes to the observer set up in onCreate; nothing is returned here.
        signInViewModel.completeSignUp(map);
    }

    /**
     * Inner, not static, so it can return the activity's fragment fields. Positions other than 0
     * and 1 give null, and getCount keeps the pager inside that range.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            // With this behaviour the adapter marks the shown fragment through setUserVisibleHint
            // instead of capping the lifecycle of the hidden one.
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return userInfoFragment;

                case 1:
                    return takeUserImageFragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

}
