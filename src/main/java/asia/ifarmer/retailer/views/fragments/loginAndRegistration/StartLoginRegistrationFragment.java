/*
 * Opens the login and registration flow with two buttons. Each button replaces the fragmentHolder
 * content with LogInFragment, passes the localized login or registration text as its mode, and
 * adds it to the back stack so that back returns here. Only the register path also sends a Sign_Up
 * event to Mixpanel, using a token kept in shared preferences.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentStartLoginRegistrationBinding;
import asia.ifarmer.retailer.views.fragments.loginAndRegistration.signIn.LogInFragment;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class StartLoginRegistrationFragment extends Fragment {
    private FragmentStartLoginRegistrationBinding binding;
    private MixpanelAPI mixpanelAPI;

    /**
     * Fragment-owned view models get no creation extras; this fragment creates none itself.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    public StartLoginRegistrationFragment() {
        // Required empty public constructor
    }

    /**
     * An empty Bundle is still set, so getArguments() is non-null in the new fragment.
     */
    public static StartLoginRegistrationFragment newInstance() {
        StartLoginRegistrationFragment fragment = new StartLoginRegistrationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentStartLoginRegistrationBinding.inflate(inflater);
        // Fetched each time the view is created, using the stored token; only the register click
        // uses it.
        mixpanelAPI = MixpanelAPI.getInstance(getContext(), Constants.getSharedPreferences().getMixpanelToken());

        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode passed on is the text of a string resource, not a fixed literal, so it
                // follows whatever that resource holds.
                Fragment fragment = LogInFragment.newInstance(getContext().getString(R.string.login));
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentHolder, fragment, LogInFragment.class.getName());
                fragmentTransaction.addToBackStack(LogInFragment.class.getName());
                fragmentTransaction.commit();
            }
        });
        binding.btRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracked before the transaction is built, on every register click, including
                // repeated clicks.
                mixpanelAPI.track("Sign_Up");
                Fragment fragment = LogInFragment.newInstance(getContext().getString(R.string.registration));
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragmentHolder, fragment, LogInFragment.class.getName());
                fragmentTransaction.addToBackStack(LogInFragment.class.getName());
                fragmentTransaction.commit();
            }
        });


        return binding.getRoot();
    }
}
