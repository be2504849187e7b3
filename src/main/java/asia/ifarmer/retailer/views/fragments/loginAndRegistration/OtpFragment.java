/*
 * Handles the one-time-code step of sign-in and sign-up: it shows the phone number, runs a
 * 60-second countdown that re-enables Resend, and collects four digits that are either typed into
 * four boxes or filled in from an SMS text delivered over EventBus. Proceed does not check the
 * code here; it hands the mode, phone and code to SetPinFragment on the back stack. A result
 * observed on the activity-scoped SignInViewModel can store the token, mark the user logged in and
 * swap this activity for HomeActivity. The timer is cancelled with the view, and the EventBus
 * subscription lives only between onStart and onStop.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentOtpBinding;
import asia.ifarmer.retailer.model.signinAndRegistration.SignInModelResponseDto;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.repositories.SignInAndRegistrationRepository;
import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.viewModel.SignInViewModel;
import asia.ifarmer.retailer.views.activities.home.HomeActivity;
import asia.ifarmer.retailer.views.custom.OtpWatcher;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.material.textfield.TextInputEditText;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtpFragment extends Fragment {
    private String fromWhere = "";
    private String phoneNumber = "";
    private FragmentOtpBinding binding;
    private TextInputEditText[] otpTexts;
    private CountDownTimer timer;
    private SignInViewModel signInViewModel;
    private SignInModelResponseDto response;
    private SmsRetrieverClient client;

    public static boolean shouldRequestOtp = true;

    /**
     * View models owned by this fragment get no creation extras; SignInViewModel below is taken
     * from the activity, so the activity's extras apply to it instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public OtpFragment() {
    }

    /**
     * No phoneNumber argument is stored, so onCreate sets the phoneNumber field to null.
     */
    public static OtpFragment newInstance(String fromWhere) {

        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        args.putString("fromWhere",fromWhere);
        fragment.setArguments(args);
        return fragment;
    }

    public static OtpFragment newInstance(String fromWhere,String phoneNumber) {

        OtpFragment fragment = new OtpFragment();
        Bundle args = new Bundle();
        // phoneNumber must not be null; a number not already starting with +880 gets +88 in front,
        // so 0171 becomes +880171.
        if (!phoneNumber.startsWith("+880")){
            phoneNumber = "+88"+phoneNumber;
        }
        args.putString("fromWhere",fromWhere);
        args.putString("phoneNumber",phoneNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromWhere = getArguments().getString("fromWhere");
        phoneNumber = getArguments().getString("phoneNumber");

        // Scoped to the activity, so this instance and its LiveData outlive this fragment and are
        // shared with any other fragment of the activity that asks for SignInViewModel.
        signInViewModel = new ViewModelProvider(getActivity()).get(SignInViewModel.class);
        signInViewModel.init();

        // Starts the Play services SMS listener; onOtpSmsReceived starts it again after each
        // message so a later SMS can also be caught.
        client = SmsRetriever.getClient(getActivity());
        client.startSmsRetriever();

    }

    private void startTimer() {
        // Any running countdown is cancelled first, so only one timer at a time updates the label
        // or re-enables Resend.
        if (timer != null) {
            timer.cancel();
        }
        // 60 000 ms in total with a tick every 1 000 ms; the label shows whole seconds by integer
        // division, e.g. 59 999 ms left shows 59.
        timer = new CountDownTimer(1000 * 60, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    // Errors here, such as a null getContext() once the fragment is detached, are
                    // swallowed so a late tick does not crash.
                    binding.tvTimer.setText(getContext().getString(R.string.time_left) + " " + millisUntilFinished / 1000 + " " + getContext().getString(R.string.seconds));
                } catch (Exception e) {
                }
            }

            public void onFinish() {
                // Resend is switched off by its own click and is switched on again only here.
                binding.btResend.setEnabled(true);
            }
        }.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOtpBinding.inflate(inflater);

        //Set Phone Num
        binding.tvPhnNum.setText(phoneNumber);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        otpTexts = new TextInputEditText[]{
                binding.otp1,binding.otp2,binding.otp3,binding.otp4
        };

        // Tied to the view's lifecycle, so the observer is removed in onDestroyView and added
        // again when a new view is created.
        signInViewModel.getCompleteSignInModelLiveData().observe(getViewLifecycleOwner(), new Observer<SignUpModelResponseDto>() {
            @Override
            public void onChanged(SignUpModelResponseDto signUpModelResponseDto) {
                if (signUpModelResponseDto != null){
                    // A responseCode of 403 means the code was rejected; success is read from the
                    // separate status field, 200 or 201, and any other value does nothing.
                    if (signUpModelResponseDto.getResponseCode() == 403){
                        Toast.makeText(getContext(),getString(R.string.wrong_otp),Toast.LENGTH_SHORT).show();
                    }else if (signUpModelResponseDto.getStatus() == 200 || signUpModelResponseDto.getStatus() == 201){
                        Constants.getSharedPreferences().setToken(signUpModelResponseDto.getAccessToken());
                        Constants.getSharedPreferences().setIsLogin(true);
                        // finish() only schedules the close, so getContext() still works for the
                        // startActivity call that follows.
                        getActivity().finish();
                        startActivity(new Intent(getContext(),HomeActivity.class));
                    }
                }
            }
        });


        startTimer();

        binding.otp1.addTextChangedListener(new OtpWatcher(getContext(),binding.otp1,otpTexts));
        binding.otp2.addTextChangedListener(new OtpWatcher(getContext(),binding.otp2,otpTexts));
        binding.otp3.addTextChangedListener(new OtpWatcher(getContext(),binding.otp3,otpTexts));
        binding.otp4.addTextChangedListener(new OtpWatcher(getContext(),binding.otp4,otpTexts));

        //Resend Click
        binding.btResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.btResend.setEnabled(false);
                // A new OTP for the same number: a PIN reset sends it after "logIn", a sign-up after
                // "registration". A repository of its own takes the reply, so the sign-in form does
                // not reopen this screen from it on the way back.
                if ("logIn".equals(fromWhere)) {
                    new SignInAndRegistrationRepository().resetPin(phoneNumber);
                } else if ("registration".equals(fromWhere)) {
                    new SignInAndRegistrationRepository().signUp(phoneNumber);
                }
                // Cancels the old countdown and starts a new one, so Resend stays off for another
                // full minute.
                startTimer();
            }
        });

        //Edit click
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });



        //Proceed Click
        binding.btProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    // The boxes are joined in order with no length check, so an empty box shortens
                    // the code, e.g. 1, 2, empty, 4 gives 124.
                    Fragment fragment = SetPinFragment.newInstance(fromWhere, phoneNumber, binding.otp1.getText().toString() + binding.otp2.getText().toString()
                            + binding.otp3.getText().toString() + binding.otp4.getText().toString());
                    fragmentTransaction.replace(R.id.fragmentHolder, fragment,SetPinFragment.class.getName());
                    // Saved under this class name, so going back from SetPinFragment returns to
                    // this screen with a rebuilt view.
                    fragmentTransaction.addToBackStack(OtpFragment.class.getName());
                    fragmentTransaction.commit();

            }
        });

        return binding.getRoot();
    }

    /**
     * Runs on the main thread for any String posted to the default EventBus while started. The
     * message needs at least two words, and the code is the second-to-last word with at least four
     * characters: "Your code is 1234 now" gives 1234, fills boxes 1, 2, 3, 4 and then clicks
     * Proceed for the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtpSmsReceived(String message){
        client.startSmsRetriever();
        String[] parts = message.split(" ");
        String otp = parts[parts.length-2];

        binding.otp1.setText(""+otp.charAt(0));
        binding.otp2.setText(""+otp.charAt(1));
        binding.otp3.setText(""+otp.charAt(2));
        binding.otp4.setText(""+otp.charAt(3));

        binding.btProceed.performClick();

    }

    @Override
    public void onDestroyView() {
        // Cancelled with the view so no tick or finish touches a binding that is gone; the next
        // view starts a new timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means SMS events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
