/*
 * Watches a name field and a gender radio group, and keeps the host RegistrationActivity's button
 * enabled only while both are filled in. The state is recomputed on every text edit and every
 * gender change.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentUserInfoV2Binding;
import asia.ifarmer.retailer.views.activities.RegistrationActivity;

public class UserInfoFragmentV2 extends Fragment {

    private String phone;
    private String otp;
    private String pin;
    public FragmentUserInfoV2Binding binding;
    private String gender;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The watcher is created along with the fragment instance, and only afterTextChanged does any
     * work. Every edit to etName, including one that empties it, re-runs checkEmpty.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkEmpty();
        }
    };

    private void checkEmpty() {
        // The button is enabled only when etName is not blank and a gender has been
        // chosen. The host must be a RegistrationActivity for the cast.
        if (binding.etName.getText().toString().trim().isEmpty() || gender == null) {

            ((RegistrationActivity) getContext()).enableButton(false);
        } else {
            ((RegistrationActivity) getContext()).enableButton(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own layout inflater rather than the one passed in, and with
        // no parent; the fragment manager attaches the returned root.
        binding = FragmentUserInfoV2Binding.inflate(getLayoutInflater());
        binding.etName.addTextChangedListener(textWatcher);
        // Choosing a gender records it and recomputes the button state.
        binding.rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the three listed leaves gender unchanged before
                // checkEmpty runs.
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
                checkEmpty();
            }
        });

        return binding.getRoot();
    }
}
