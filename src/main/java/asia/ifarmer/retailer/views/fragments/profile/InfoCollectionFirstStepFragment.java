/*
 * Shows the retailer's name, date of birth, father's name and mother's name, taken from the
 * retailer details the view model loads. The toolbar's navigation icon closes the activity. Next
 * opens InfoCollectionSecondStepActivity and finishes the current activity.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import androidx.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentInfoCollectionFirstStepBinding;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.profileV2.InfoCollectionSecondStepActivity;

import androidx.lifecycle.ViewModelProvider;

public class InfoCollectionFirstStepFragment extends Fragment {


    private FragmentInfoCollectionFirstStepBinding fragmentInfoCollectionFirstStepBinding;
    private RetailerDetailsViewModel retailerDetailsViewModel;
    public InfoCollectionFirstStepFragment() {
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
        fragmentInfoCollectionFirstStepBinding = FragmentInfoCollectionFirstStepBinding.inflate(getLayoutInflater());

        // The view model is set up in onCreateView, so each new view runs init and getDetails
        // again. The provider still returns the same instance for this fragment.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getDetails();
        // Each response is read through getData().getAttributes() without checks, so every emitted
        // response must carry both for the fields to fill.
        retailerDetailsViewModel.getLiveData().observe(getViewLifecycleOwner(), (Observer<RetailerDetailsResponseDto>) retailerDetailsResponseDto -> {
            fragmentInfoCollectionFirstStepBinding.tvName.setText(retailerDetailsResponseDto.getData().getAttributes().getName());
            fragmentInfoCollectionFirstStepBinding.tvDob.setText(retailerDetailsResponseDto.getData().getAttributes().getDob());
            fragmentInfoCollectionFirstStepBinding.tvFatherName.setText(retailerDetailsResponseDto.getData().getAttributes().getFather());
            fragmentInfoCollectionFirstStepBinding.tvMotherName.setText(retailerDetailsResponseDto.getData().getAttributes().getMother());

        });

        fragmentInfoCollectionFirstStepBinding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().finish();
        });

        fragmentInfoCollectionFirstStepBinding.btNext.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), InfoCollectionSecondStepActivity.class));
            // The current activity finishes right after the next one starts, so Back from the
            // second step does not return here.
            getActivity().finish();
        });

        return fragmentInfoCollectionFirstStepBinding.getRoot();
    }
}
