/*
 * Shows a privacy policy screen whose toolbar navigation and back button both pop the fragment
 * back stack. They return to whichever screen added this fragment with addToBackStack.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentPrivacyPolicyBinding;

public class PrivacyPolicyFragment extends Fragment {

    private FragmentPrivacyPolicyBinding binding;
    private boolean isFromActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without a parent container; the fragment manager attaches the returned root
        // view.
        binding = FragmentPrivacyPolicyBinding.inflate(inflater);

        binding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromActivity) {
                    startActivity(new Intent(new Intent()));
                }
                // popBackStack removes the top back-stack entry, so this goes back only when the
                // fragment was added with addToBackStack.
                getFragmentManager().popBackStack();
            }
        });

        binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return binding.getRoot();
    }
}
