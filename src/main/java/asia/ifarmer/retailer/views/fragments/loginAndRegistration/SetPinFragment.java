/*
 * Collects a six-digit PIN that is typed twice after the OTP step, and acts on it by mode. In
 * logIn mode it sends the phone, OTP and PIN to SetPinViewModel.completeResetPin, and when
 * resetPinLiveData delivers a non-null result it pops the back stack. In any other mode it starts
 * RegistrationActivity with the three values as extras. The mode, phone and OTP arrive as
 * arguments and are read when the view is created. Each field clears itself if its first digit is
 * zero, and clicks reach the private handlers through SetPinClickListener and the static helpers.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration;

import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentSetPinBinding;
import asia.ifarmer.retailer.model.signinAndRegistration.SignUpModelResponseDto;
import asia.ifarmer.retailer.viewModel.SetPinViewModel;
import asia.ifarmer.retailer.views.activities.RegistrationActivity;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public class SetPinFragment extends Fragment {
    String fromFragment;
    String phoneNumber;
    String otp;
    private HashMap<String, String> hashMap = new HashMap<>();
    private FragmentSetPinBinding binding;
    private SetPinViewModel viewModel;

    /**
     * Static entry points that forward to the private handlers; SetPinClickListener uses
     * onBackClicked and onDoneClicked.
     */
    public static void onResetPinResult(SetPinFragment setPinFragment, SignUpModelResponseDto signUpModelResponseDto) {
        setPinFragment.handleResetPinResult(signUpModelResponseDto);
    }

    public static void onBackClicked(SetPinFragment setPinFragment, View view) {
        setPinFragment.popBackStack(view);
    }

    public static void onDoneClicked(SetPinFragment setPinFragment, View view) {
        setPinFragment.submitPin(view);
    }

    /**
     * Runs for every value the LiveData delivers; only null is ignored, so any response, success
     * or not, clears the back stack.
     */
    private void handleResetPinResult(SignUpModelResponseDto responseDto) {
        if (responseDto == null) {
            return;
        }
        // Pop back stack entries until the stack is exhausted or no fragments remain
        for (int i = 0; i < getActivity().getSupportFragmentManager().getBackStackEntryCount(); i++) {
            getFragmentManager().popBackStack();
            if (getActivity().getSupportFragmentManager().getFragments().size() - i == 0) break;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    private void popBackStack(View view) {
        getFragmentManager().popBackStack();
    }

    private void submitPin(View view) {
        // Exactly six characters are needed. A wrong length is reported before a mismatch, so
        // 12345 typed twice gives enter_pin, while 123456 and 123457 give pin_not_matched.
        boolean pinValid = binding.etPin.getEditText().getText().toString().length() == 6;
        boolean pinMatch = binding.etPin.getEditText().getText().toString()
                .equalsIgnoreCase(binding.etConfirmPin.getEditText().getText().toString());

        if (pinValid && pinMatch) {
            // fromFragment must not be null; any mode other than logIn, ignoring case, is treated
            // as registration.
            if (fromFragment.equalsIgnoreCase("logIn")) {
                // Existing customer → reset the pin
                hashMap.put("phone", phoneNumber);
                hashMap.put("otp", otp);
                hashMap.put("pin", binding.etPin.getEditText().getText().toString());
                viewModel.completeResetPin(hashMap);
            } else {
                // New customer → pass PIN on to RegistrationActivity
                startActivity(new Intent(getContext(), RegistrationActivity.class)
                        .putExtra("phone", phoneNumber)
                        .putExtra("otp", otp)
                        .putExtra("pin", binding.etPin.getEditText().getText().toString()));
            }
        } else {
            String message;
            if (binding.etPin.getEditText().getText().toString().length() != 6) {
                message = getContext().getResources().getString(R.string.enter_pin);
            } else {
                message = getContext().getResources().getString(R.string.pin_not_matched);
            }
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public static SetPinFragment newInstance(String fromWhere, String phoneNumber, String otp) {

        SetPinFragment fragment = new SetPinFragment();
        Bundle args = new Bundle();
        // Same +88 rule as OtpFragment; a number that already begins with +880 passes unchanged,
        // and phoneNumber must not be null.
        if (!phoneNumber.startsWith("+880")) {
            phoneNumber = "+88" + phoneNumber;
        }
        args.putString("fromWhere", fromWhere);
        args.putString("phoneNumber", phoneNumber);
        args.putString("otp", otp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so the reset-result LiveData outlives this fragment's view and is
        // shared with other fragments of the activity.
        viewModel = new ViewModelProvider(getActivity()).get(SetPinViewModel.class);
        viewModel.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSetPinBinding.inflate(getLayoutInflater());

        fromFragment = getArguments().getString("fromWhere");
        phoneNumber = getArguments().getString("phoneNumber");
        otp = getArguments().getString("otp");

        // Bound to the view lifecycle, so the observer is removed together with the view.
        viewModel.resetPinLiveData().observe(getViewLifecycleOwner(), (Observer<SignUpModelResponseDto>) this::handleResetPinResult);

        binding.toolbar.setNavigationOnClickListener(new SetPinClickListener(this, 0));

        binding.etPin.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field fires onTextChanged again with empty text, which this length
                // check skips, so the reset does not loop.
                if (s.toString().length() > 0) {
                    if (s.toString().charAt(0) == '0') {
                        Toast.makeText(getContext(), "Can't start with zero", Toast.LENGTH_SHORT).show();
                        binding.etPin.getEditText().setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etConfirmPin.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    if (s.toString().charAt(0) == '0') {
                        Toast.makeText(getContext(), "Can't start with zero", Toast.LENGTH_SHORT).show();
                        binding.etConfirmPin.getEditText().setText("");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btDone.setOnClickListener(new SetPinClickListener(this, 1));

        return binding.getRoot();
    }

}
