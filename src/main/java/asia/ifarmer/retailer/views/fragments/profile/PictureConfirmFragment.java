/*
 * Shows a captured picture for confirmation. Submit moves on to AddNidActivity, and retake opens a
 * new PictureFragment on top of this one, inside fragmentHolder, with a back-stack entry so that
 * back returns here.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentPictureConfirmBinding;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;
import asia.ifarmer.retailer.views.activities.AddNidActivity;

public class PictureConfirmFragment extends Fragment {

    private FragmentPictureConfirmBinding fragmentPictureConfirmBinding;
    private RetailerDetailsViewModel retailerDetailsViewModel;


    /**
     * Replaces the default extras with an empty set, so the view-model factory gets no keys from
     * this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentPictureConfirmBinding = FragmentPictureConfirmBinding.inflate(getLayoutInflater());
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();

        fragmentPictureConfirmBinding.btSubmitPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the next screen with startActivity, leaving this activity below it.
                startActivity(new Intent(getActivity(), AddNidActivity.class));
            }
        });

        fragmentPictureConfirmBinding.btTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // add, unlike replace, keeps this fragment's view under PictureFragment, and the
                // back-stack entry lets a back press pop PictureFragment and show this screen
                // again.
                FragmentManager fragmentManager = getFragmentManager();

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.fragmentHolder, new PictureFragment(), PictureFragment.class.getName());
                fragmentTransaction.addToBackStack(PictureFragment.class.getName());
                fragmentTransaction.commit();
            }
        });
        return fragmentPictureConfirmBinding.getRoot();
    }
}
