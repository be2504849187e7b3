/*
 * Runs a phone-and-PIN screen that serves both registration and login, choosing the mode by
 * comparing the header string with the login resource. The proceed button normalizes the typed
 * number and calls the activity-scoped SignInViewModel to sign up or sign in. Results come back
 * through LiveData observers tied to the view lifecycle and are routed to handleSignUp,
 * handleSignIn or handleCompleteSignUp, while the reset-PIN result is handled inline. Successful
 * responses store the token and login flag in shared preferences and open HomeV2Activity, 201
 * responses push OtpFragment, and a null sign-in response falls back to a PIN check against the
 * local user table. A credentials hint picker, started with request code 10, prefills the phone
 * field through onActivityResult.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.signIn;


import androidx.lifecycle.Observer;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.DialogDatasyncWarningBinding;
import asia.ifarmer.retailer.databinding.FragmentLoginBinding;
import asia.ifarmer.retailer.db.DbClient;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.SignInViewModel;
import asia.ifarmer.retailer.views.activities.PrivacyPolicyActivity;
import asia.ifarmer.retailer.views.activities.home.HomeV2Activity;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.OtpFragment;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import androidx.lifecycle.ViewModelProvider;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;





import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class LogInFragment extends Fragment {

    private FragmentLoginBinding binding;
    private SignInViewModel viewModel;
    private ProgressDialog pd;
    /**
     * Reused across sign-in attempts; each attempt overwrites the phone and pin keys before the
     * map is passed to viewModel.signIn.
     */
    private HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Set only when a 6-character PIN passes validation, then hashed with md5 by handleSignIn for
     * the offline comparison and for the extra passed to HomeV2Activity.
     */
    private String pin = "";
    /**
     * Normalized number with the +88 prefix, written by the proceed button and the forgot-PIN
     * handler and read by the offline lookup in handleSignIn.
     */
    private String phone = "";
    /**
     * Title from the arguments; when it equals the login string, ignoring case, the screen is in
     * login mode, otherwise in registration mode. Both login switches overwrite it.
     */
    private String header = "";
    private MixpanelAPI mixpanelAPI;

    public LogInFragment() {
    }

    /**
     * Stores the title under the header key; onCreate reads it from the arguments, so the fragment
     * has to be built here, because the empty constructor leaves getArguments null.
     */
    public static LogInFragment newInstance(String from) {
        LogInFragment fragment = new LogInFragment();
        Bundle args = new Bundle();
        args.putString("header", from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static bridges with package access that forward to the private result handlers, taking the
     * fragment as an explicit parameter.
     */
    static void handleSignUp(LogInFragment fragment, SignUpModelResponseDto responseDto) {
        fragment.handleSignUp(responseDto);
    }

    static void handleSignIn(LogInFragment fragment, SignInModelResponseDto responseDto) {
        fragment.handleSignIn(responseDto);
    }

    static void handleCompleteSignUp(LogInFragment fragment, SignUpModelResponseDto responseDto) {
        fragment.handleCompleteSignUp(responseDto);
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Returns empty extras, so view models created with this fragment as owner get no default
     * arguments; the SignInViewModel used here is scoped to the activity instead.
     */
    @NonNull
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the one used by requestHint, so only the phone hint picker
        // result is handled; a cancelled pick leaves the field unchanged.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                // The picked id carries the country prefix; stripping +88 and dashes leaves the
                // local form, e.g. +8801 plus nine digits becomes 01 plus nine digits, 11
                // characters, which passes the length check on proceed.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                // credential.getId() : +8801xxxxxxxxx
                binding.etPhoneNumber.getEditText()
                        .setText(credential.getId()
                                .replaceAll("\\+88", "")
                                .replaceAll("-", ""));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        header = getArguments().getString("header");
        // Scoping to the activity gives the same SignInViewModel instance that other fragments of
        // the activity obtain, and its LiveData outlives this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(SignInViewModel.class);
        viewModel.init();
        // Shown before each sign-in or sign-up request and dismissed at the start of each result
        // handler.
        pd = Constants.getProgressDialog(getContext());

        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater);
        binding.toolbar.setTitle(header);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        // Runs on every view creation, so coming back to this fragment from the back stack opens
        // the hint picker again.
        requestHint();
        // Observers follow the view lifecycle and are removed when the view is destroyed; because
        // LiveData hands its latest value to a new observer, a recreated view can receive the last
        // result again. The three LogInResultObserver instances differ only in the integer passed
        // with the fragment.
        viewModel.signUpModelLiveData().observe(getViewLifecycleOwner(), new LogInResultObserver(this, 0));
        viewModel.getSignInModelLiveData().observe(getViewLifecycleOwner(), new LogInResultObserver(this, 1));
        // Reset-PIN result: 200 opens OtpFragment in logIn mode with the phone text as typed, not
        // the +88 form; any other code shows the not-registered toast; a null value only dismisses
        // the dialog.
        viewModel.getResetPinModelLiveData().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<SignInModelResponseDto>() {
            @Override
            public void onChanged(SignInModelResponseDto signInModelResponseDto) {
                pd.dismiss();
                if (signInModelResponseDto != null) {
                    if(signInModelResponseDto.getResponseCode() == 200){
                        OtpFragment otpFragment = OtpFragment.newInstance("logIn", binding.etPhoneNumber.getEditText().getText().toString());
                        FragmentManager fragmentManager = getFragmentManager();
                        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.fragmentHolder, otpFragment, OtpFragment.class.getName());
                        fragmentTransaction.addToBackStack(OtpFragment.class.getName());
                        fragmentTransaction.commit();
                    } else {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.not_registered), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        viewModel.getCompleteSignUpModelLiveData().observe(getViewLifecycleOwner(), new LogInResultObserver(this, 2));

        // Login mode hides the terms text and the switch-to-login link and shows the PIN field and
        // forgot-PIN link; registration keeps the layout defaults.
        if(header.equalsIgnoreCase(getContext().getResources().getString(R.string.login))){
            binding.tvTerms.setVisibility(View.GONE);
            binding.tvForgotPin.setVisibility(View.VISIBLE);
            binding.etPin.setVisibility(View.VISIBLE);
            binding.tvLogIn.setVisibility(View.GONE);
            binding.tvLogInText.setVisibility(View.VISIBLE);
        }

        binding.tvForgotPin.setOnClickListener(this::onForgotPinClicked);

        binding.etPin.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts 11 characters for the local form or 14 for the form with +88; e.g. a
                // 10-character entry shows the wrong-number toast and sends nothing.
                if (binding.etPhoneNumber.getEditText().getText().toString().length() != 11 && binding.etPhoneNumber.getEditText().getText().toString().length() != 14) {
                    Toast.makeText(getContext(), getString(R.string.wrong_phone_number), Toast.LENGTH_SHORT).show();
                } else {
                    if (header.equalsIgnoreCase(getContext().getResources().getString(R.string.login))) {
                        // Prefixes +88 unless the text already starts with +880, so an
                        // 11-character 01... entry becomes the 14-character +8801... form.
                        if(!binding.etPhoneNumber.getEditText().getText().toString().startsWith("+880")){
                            phone = binding.etPhoneNumber.getEditText().getText().toString();
                            phone = "+88"+phone;
                        } else{
                            phone = binding.etPhoneNumber.getEditText().getText().toString();
                        }
                        // The PIN must be exactly 6 characters; only then are pin and the map
                        // updated, the progress dialog shown and the request sent.
                        if (binding.etPin.getEditText().getText().toString().length() == 6) {
                            pin = binding.etPin.getEditText().getText().toString();
                            hashMap.put("phone", phone);
                            hashMap.put("pin", pin);
                            pd.show();
                            viewModel.signIn(hashMap);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.enter_pin), Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        // Registration mode sends only the normalized phone; the result arrives
                        // through the sign-up observer and handleSignUp.
                        pd.show();
                        if(!binding.etPhoneNumber.getEditText().getText().toString().startsWith("+880")){
                            viewModel.signUp( "+88"+binding.etPhoneNumber.getEditText().getText().toString());
                        } else{
                            viewModel.signUp(binding.etPhoneNumber.getEditText().getText().toString());
                        }

                    }
                }
            }
        });

        // Both phrases must appear verbatim in the acknowledgement string, since
        // setClickableString locates them with indexOf.
        ArrayList<String> phrases = new ArrayList<String>();
        phrases.add(getContext().getResources().getString(R.string.terms_and_condition));
        phrases.add(getContext().getResources().getString(R.string.privacy_policy));
        setClickableString(phrases);

        binding.tvLogIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to login mode in place, with the same view changes as the login branch
                // above plus a new toolbar title, so later proceed clicks take the sign-in path.
                header = getResources().getString(R.string.login);
                binding.tvTerms.setVisibility(View.GONE);
                binding.tvForgotPin.setVisibility(View.VISIBLE);
                binding.etPin.setVisibility(View.VISIBLE);
                binding.tvLogIn.setVisibility(View.GONE);
                binding.tvLogInText.setVisibility(View.VISIBLE);
                binding.toolbar.setTitle(header);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Opens the phone number hint picker of the credentials API
    private void requestHint() {
        // Asks the picker for phone identifiers with a cancel button; the result returns to
        // onActivityResult under request code 10. A failed send is ignored, leaving the field for
        // manual entry.
        HintRequest hintRequest = new HintRequest.Builder()
                .setHintPickerConfig(new CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent intent = Credentials.getClient(getActivity()).getHintPickerIntent(hintRequest);

        try {
            startIntentSenderForResult(intent.getIntentSender(), 10, null, 0, 0, 67108864, null);
        } catch (IntentSender.SendIntentException ignored) {
        }
    }

    private void onForgotPinClicked(View v) {
        // Normalizes like the proceed button, without its length check, and stores the result in
        // phone before requesting the reset; the answer arrives through the reset-PIN observer.
        phone = !binding.etPhoneNumber.getEditText().getText().toString().startsWith("+880")
                ? "+88" + binding.etPhoneNumber.getEditText().getText().toString()
                : binding.etPhoneNumber.getEditText().getText().toString();
        viewModel.resetPin(phone);
    }

    private void showLoginForm(Dialog dialog, View v) {
        // Called from the already-registered dialog: puts the screen in login mode exactly as the
        // tvLogIn listener does, then closes the dialog.
        header = getResources().getString(R.string.login);
        binding.tvTerms.setVisibility(View.GONE);
        binding.tvForgotPin.setVisibility(View.VISIBLE);
        binding.etPin.setVisibility(View.VISIBLE);
        binding.tvLogIn.setVisibility(View.GONE);
        binding.tvLogInText.setVisibility(View.VISIBLE);
        binding.toolbar.setTitle(header);
        dialog.dismiss();
    }

    public static void showLoginForm(LogInFragment fragment, Dialog dialog, View v) {
        fragment.showLoginForm(dialog, v);
    }

    private void handleSignIn(SignInModelResponseDto signUpModelResponseDto) {
        pd.dismiss();
        // A null response is treated as no server answer: the user row stored under the normalized
        // phone is loaded and its PIN compared, ignoring case, with md5 of the typed PIN; on a
        // match the profile is rebuilt from that row and the home screen opened without finishing
        // this activity.
        if (signUpModelResponseDto == null) {
            User userEntity = DbClient.getInstance(getContext()).getAppDatabase().getUserDao().getUserByPhone(phone);
            if (userEntity != null && userEntity.getPin().equalsIgnoreCase(md5(pin))) {
                RetailerDetailsResponseDto responseDto = new RetailerDetailsResponseDto();
                RetailerDetailsResponseDto.Data data = new RetailerDetailsResponseDto.Data();
                data.setAttributes(userEntity);
                responseDto.setData(data);
                Constants.getSharedPreferences().setProfile(responseDto);
                mixpanelAPI.track("Guest_user");
                startActivity(new Intent(getContext(), HomeV2Activity.class));
                Constants.getSharedPreferences().setIsLogin(true);
            } else {
                Toast.makeText(getContext(), "You are offline now please log in online first", Toast.LENGTH_SHORT).show();
            }
        } else if (signUpModelResponseDto.getResponseCode() == 403) {
            Toast.makeText(getContext(), signUpModelResponseDto.getMsgBn(), Toast.LENGTH_SHORT).show();
        } else if (signUpModelResponseDto.getResponseCode() == 200) {
            Constants.getSharedPreferences().setToken(signUpModelResponseDto.getAccessToken());
            Constants.getSharedPreferences().setIsLogin(true);
            getActivity().finish();
            mixpanelAPI.track("Guest_user");
            Intent homeActivityIntent = new Intent(getContext(), HomeV2Activity.class)
                            .putExtra("pin", md5(pin));
            startActivity(homeActivityIntent);
        } else if (signUpModelResponseDto.getResponseCode() == 201) {
            OtpFragment otpFragment = OtpFragment.newInstance("registration", binding.etPhoneNumber.getEditText().getText().toString());
            FragmentManager fragmentManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentHolder, otpFragment, OtpFragment.class.getName());
            fragmentTransaction.addToBackStack(OtpFragment.class.getName());
            fragmentTransaction.commit();
        }
    }

    private void handleSignUp(SignUpModelResponseDto signUpModelResponseDto) {
        pd.dismiss();
        if (signUpModelResponseDto == null) {
            return;
        }

        // 403 means the number is already registered, so a dialog offers to switch to login; 201
        // continues to OTP verification. A null result only dismisses the progress dialog.
        if (signUpModelResponseDto.getResponseCode() == 403) {
            showLogInDialog();
        } else if (signUpModelResponseDto.getResponseCode() == 201) {
            OtpFragment otpFragment = OtpFragment.newInstance("registration", binding.etPhoneNumber.getEditText().getText().toString());
            FragmentManager fragmentManager = getFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragmentHolder, otpFragment, OtpFragment.class.getName());
            fragmentTransaction.addToBackStack(OtpFragment.class.getName());
            fragmentTransaction.commit();
        }
    }

    private void handleCompleteSignUp(SignUpModelResponseDto signUpModelResponseDto) {
        pd.dismiss();
        if (signUpModelResponseDto == null) {
            return;
        }

        // 200 stores the token and login flag and replaces the activity with HomeV2Activity; 403
        // shows the server message.
        if (signUpModelResponseDto.getResponseCode() == 200) {
            Constants.getSharedPreferences().setToken(signUpModelResponseDto.getAccessToken());
            Constants.getSharedPreferences().setIsLogin(true);
            getActivity().finish();
            startActivity(new Intent(getContext(), HomeV2Activity.class));
        } else if (signUpModelResponseDto.getResponseCode() == 403) {
            Toast.makeText(getContext(), signUpModelResponseDto.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    private void showLogInDialog() {
        // Reuses the data-sync warning layout with its login button made visible and a new title;
        // login switches this screen to login mode through showLoginForm, and the exit button only
        // dismisses.
        Dialog dialog = new Dialog(getContext());
        DialogDatasyncWarningBinding dialogBinding = DialogDatasyncWarningBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.btLogin.setVisibility(View.VISIBLE);
        dialogBinding.tvTitle.setText(getContext().getResources().getString(R.string.already_registered));
        Glide.with(getContext())
                .load(getContext().getResources().getDrawable(R.drawable.ic_checked))
                .into(dialogBinding.ivLogo);
        dialogBinding.ibExit.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.red)));
        dialogBinding.btLogin.setOnClickListener(view -> showLoginForm(dialog, view));
        dialogBinding.ibExit.setOnClickListener(view -> dismissDialog(dialog, view));
        dialog.show();
    }

    public String md5(String s) {
        try {
            String str;
            // Hashes the platform-default bytes of s; the offline check compares the result with
            // the PIN held in the local user table, and the online path sends it to the home
            // screen.
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(s.getBytes());
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            byte[] digestBytes = digest;
            int length = digestBytes.length;
            for (int i = 0; i < length; i++) {
                // Masking with 255 turns the signed byte into 0..255 and the loop pads to two
                // digits, e.g. -1 gives ff and 10 gives 0a, so the 16-byte digest yields 32
                // characters.
                str = Integer.toHexString(digestBytes[i] & 255);
                while (str.length() < 2) {
                    str = "0" + str;
                }
                stringBuilder.append(str);
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setClickableString(final List<String> phrases) {
        String text = getContext().getResources().getString(R.string.acknowledgement);
        final SpannableString ss = new SpannableString(text);

        // Wraps each phrase in the acknowledgement text in a clickable span with no underline;
        // each span opens PrivacyPolicyActivity.
        for (final String phrase : phrases) {
            // indexOf finds only the first occurrence; a phrase absent from the text gives -1 and
            // an invalid span range, so the string resources must stay in step.
            int startIndex = text.indexOf(phrase);
            int endIndex = startIndex + phrase.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
                    if (phrase.equalsIgnoreCase(getContext().getResources().getString(R.string.privacy_policy))) {
                    } else if (phrase.equalsIgnoreCase(getContext().getResources().getString(R.string.terms_and_condition))) {
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            ss.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.tvTerms.setText(ss);
        // Without LinkMovementMethod the TextView would not dispatch clicks to the spans.
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
