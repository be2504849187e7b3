/*
 * Collects name, business name, gender and a profile picture, then submits them as a multipart
 * sign-up request through the activity-scoped SignInViewModel, together with the phone, OTP and
 * PIN received as arguments. The Proceed button validates the fields, and signup builds the
 * request bodies and writes the picture to a cache file. An observer on the view model's LiveData
 * handles the reply. An auth failure returns to the previous screen, success stores the token and
 * login flag and opens the home screen, and any other status shows the server's error.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentUserInfoBinding;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.repositories.SignInAndRegistrationRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.SignInViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.OtpFragment;

import com.bumptech.glide.Glide;
import androidx.lifecycle.ViewModelProvider;

import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInfoFragment extends Fragment {

    /**
     * phone, otp and pin are read from the arguments bundle in onCreate and sent unchanged by
     * signup.
     */
    private String phone;
    private String otp;
    private String pin;
    private FragmentUserInfoBinding binding;
    private SignInViewModel signInViewModel;
    /**
     * Set only by the gender radio listener; Proceed does not continue until one of the three
     * buttons is checked.
     */
    private String gender;
    /**
     * Set from the picker result; Proceed requires it to be non-null before signup runs.
     */
    private Uri pictureUri;
    private SignInAndRegistrationRepository signInAndRegistrationRepository;
    /**
     * Shown when signup starts, and dismissed either when the picture step fails or when a reply
     * reaches the observer.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // pictureUri is assigned the picker's URI first, so it keeps that URI if the sampling
            // and rotation step below throws.
            pictureUri = data.getData();
            try {
                pictureUri = Constants.handleSamplingAndRotationBitmap(getContext(), pictureUri);
                Glide.with(getContext()).load(pictureUri).into(binding.ivPicture);
            } catch (Exception e) {
                Toast.makeText(getContext(), getContext().getString(R.string.picture_uoload_error),
                        Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // The picker puts its error text in the "extra.error" extra; a missing intent or a
            // missing extra falls back to a generic message.
            String error = data != null ? data.getStringExtra("extra.error") : null;
            if (error == null) {
                error = "Unknown Error!";
            }
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        } else {
            // Any other result code, such as the user backing out of the picker, ends up here.
            Toast.makeText(getContext(), "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    public static UserInfoFragment newInstance(String phone, String otp, String pin) {
        UserInfoFragment fragment = new UserInfoFragment();
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putString("otp", otp);
        args.putString("pin", pin);
        fragment.setArguments(args);
        return fragment;
    }

    private void signup() {
        progressDialog.show();
        // Each text field becomes a plain-text RequestBody keyed by the server field name, and the
        // avatar is added as an image part. The whole map goes to completeSignUp in one call.
        HashMap<String, RequestBody> parametters = new HashMap<>();
        RequestBody nameRequestBodyText =
                RequestBody.create(MediaType.parse("text/plain"), binding.etName.getText().toString());
        RequestBody phoneRequestBodyText = RequestBody.create(MediaType.parse("text/plain"), phone);
        RequestBody otpRequestBodyText = RequestBody.create(MediaType.parse("text/plain"), otp);
        RequestBody pinRequestBodyText = RequestBody.create(MediaType.parse("text/plain"), pin);
        RequestBody genderRequestBodyText = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody businessRequestBodyText =
                RequestBody.create(MediaType.parse("text/plain"), binding.etBusiness.getText().toString());
        // The timestamped name gives each attempt its own file in the app cache; for example, a
        // call at 12345 ms writes "img12345".
        File file = new File(getContext().getCacheDir(),
                "img" + System.currentTimeMillis());
        try {
            file.createNewFile();
            // Decodes the whole picture into a Bitmap and re-encodes it as JPEG at quality 100
            // before writing it. Any failure in this block dismisses the dialog, shows a toast and
            // returns without calling the view model.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(),
                    pictureUri);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            progressDialog.dismiss();
            Toast.makeText(getContext(), getContext().getString(R.string.picture_uoload_error),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }
        // This part is declared as image/jpg, and its content is read from the file written above.
        RequestBody pictureRequestBody =
                RequestBody.create(MediaType.parse("image/jpg"), file);

        parametters.put("name", nameRequestBodyText);
        parametters.put("phone", phoneRequestBodyText);
        parametters.put("otp", otpRequestBodyText);
        parametters.put("pin", pinRequestBodyText);
        parametters.put("gender", genderRequestBodyText);
        parametters.put("business_institute", businessRequestBodyText);
        parametters.put("avatar", pictureRequestBody);
        // The reply comes back through getCompleteSignUpModelLiveData, which is observed in
        // onCreateView.
        signInViewModel.completeSignUp(parametters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment needs the arguments that newInstance
        // sets.
        phone = getArguments().getString("phone");
        otp = getArguments().getString("otp");
        pin = getArguments().getString("pin");
        progressDialog = Constants.getProgressDialog(getContext());
        // The view model is scoped to the host activity, so every fragment in that activity that
        // gets SignInViewModel this way shares one instance and its LiveData. init runs each time
        // this fragment is created.
        signInViewModel =
                new ViewModelProvider(getActivity()).get(SignInViewModel.class);
        signInViewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentUserInfoBinding.inflate(inflater);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        binding.cvProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.Builder cropBuilder = ImagePicker.with(
                        UserInfoFragment.this);
                cropBuilder.maxResultSize(1080, 1080);

                cropBuilder.start();
            }
        });
        // The observer is bound to the view lifecycle: it is removed when the view is destroyed,
        // and a new one is registered each time the view is recreated.
        signInViewModel.getCompleteSignUpModelLiveData().observe(getViewLifecycleOwner(),
                new Observer<SignUpModelResponseDto>() {
                    @Override
                    public void onChanged(SignUpModelResponseDto signUpModelResponseDto) {
                        progressDialog.dismiss();
                        // A null reply only dismisses the dialog; nothing else happens.
                        if (signUpModelResponseDto == null) {
                            return;
                        }
                        // responseCode 401 or 403 is checked first and treated as a wrong OTP. The
                        // toast is shown, OtpFragment's static shouldRequestOtp is cleared, and
                        // this screen pops back; status is not examined in this case.
                        if (signUpModelResponseDto.getResponseCode() == 403 || signUpModelResponseDto.getResponseCode() == 401) {
                            Toast.makeText(getContext(), getString(R.string.wrong_otp), Toast.LENGTH_SHORT).show();
                            OtpFragment.shouldRequestOtp = false;
                            getFragmentManager().popBackStack();
                            return;
                        }
                        // A status of 200 or 201 counts as success: the token and login flag are
                        // saved, the host activity finishes, and HomeV2Activity starts. Any other
                        // status, for example 422, shows getError in a toast and leaves the user
                        // on this form.
                        if (signUpModelResponseDto.getStatus() == 201 ||
                                signUpModelResponseDto.getStatus() == 200) {
                            Constants.getSharedPreferences().setToken(signUpModelResponseDto.getAccessToken());
                            Constants.getSharedPreferences().setIsLogin(true);
                            getActivity().finish();
                            startActivity(
                                    new Intent(getContext(), HomeV2Activity.class));
                        } else {
                            Toast.makeText(getContext(), signUpModelResponseDto.getError(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to the lowercase string that signup sends; the
                // "others" button maps to "other".
                switch (checkedId) {
                    case R.id.male:
                        gender = "male";
                        break;
                    case R.id.female:
                        gender = "female";
                        break;
                    case R.id.others:
                        gender = "other";
                        break;
                }
            }
        });
        binding.btProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: name, business, gender, picture. The first failing
                // check shows its toast and stops, so one tap shows at most one message. The empty
                // test is exact, so a name made only of spaces passes.
                if (binding.etName.getText().toString().equals("")) {
                    Toast.makeText(getContext(), getString(R.string.insert_name),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (binding.etBusiness.getText().toString().equals("")) {
                    Toast.makeText(getContext(), getString(R.string.insert_business_name),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!(binding.male.isChecked() || binding.female.isChecked() ||
                        binding.others.isChecked())) {
                    Toast.makeText(getContext(), getString(R.string.select_gender),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (pictureUri == null) {
                    Toast.makeText(getContext(), getString(R.string.select_picture),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                signup();
            }
        });
        return binding.getRoot();
    }
}
