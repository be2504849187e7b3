/*
 * Shows the retailer's NID number from the loaded retailer details and passes each response to
 * SPreferences.setProfile. Confirm swaps the holder's content for InfoCollectionFirstStepFragment.
 * The toolbar's navigation icon closes the activity.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentInfoCollectionBinding;
import asia.ifarmer.retailer.utils.SPreferences;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;

import androidx.lifecycle.ViewModelProvider;

public class InfoCollectionFragment extends Fragment {


    private FragmentInfoCollectionBinding fragmentInfoCollectionBinding;
    private RetailerDetailsViewModel retailerDetailsViewModel;

    public InfoCollectionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        fragmentInfoCollectionBinding = FragmentInfoCollectionBinding.inflate(getLayoutInflater());
        fragmentInfoCollectionBinding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().finish();
        });

        // The view model is fetched in onCreateView, so coming back from the back stack runs init
        // and getDetails again on the same fragment-scoped instance.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getDetails();
        retailerDetailsViewModel.getLiveData().observe(getViewLifecycleOwner(),
                (Observer<RetailerDetailsResponseDto>) responseDto -> {
                    fragmentInfoCollectionBinding.tvNid.setText(responseDto.getData().getAttributes().getNid());
                    // Every response the live data emits is handed to setProfile, not just the
                    // first one.
                    new SPreferences().setProfile(responseDto);
                }
        );

        fragmentInfoCollectionBinding.btConfirm.setOnClickListener(view -> {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The replace removes this fragment's view. Popping the back stack rebuilds it, which
            // fetches the details again.
            transaction.replace(R.id.fragmentHolder, new InfoCollectionFirstStepFragment(), InfoCollectionFirstStepFragment.class.getName());
            // The back-stack entry is named after PictureFragment, not the fragment it shows, so a
            // pop by name must use PictureFragment's class name to reach it.
            transaction.addToBackStack(PictureFragment.class.getName());
            transaction.commit();
        });

        return fragmentInfoCollectionBinding.getRoot();
    }
}
