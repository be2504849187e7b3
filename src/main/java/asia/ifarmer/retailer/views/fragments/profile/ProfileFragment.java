/*
 * Builds a screen with a toolbar and a take-picture button. The toolbar's navigation button closes
 * the host activity, and the take-picture button opens PictureFragment in the fragmentHolder
 * container. PictureFragment can in turn open the confirm step.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentProfileBinding;

public class ProfileFragment extends Fragment {
    private FragmentProfileBinding fragmentProfileBinding;



    /**
     * Hands ViewModel factories an empty set of creation extras instead of the fragment's
     * defaults.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentProfileBinding = FragmentProfileBinding.inflate(getLayoutInflater());

        fragmentProfileBinding.appBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity instead of popping the back stack, so any
                // fragments stacked in it are closed with it.
                getActivity().finish();
            }
        });

        fragmentProfileBinding.btTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // The transaction is added to the back stack, so Back from the picture screen
                // returns here rather than closing the activity.
                fragmentTransaction.replace(R.id.fragmentHolder, new PictureFragment(), PictureFragment.class.getName())
                        .addToBackStack(PictureFragment.class.getName()).commit();
            }
        });


        return fragmentProfileBinding.getRoot();
    }



}
