/*
 * Shows the picture screen and, when the camera button is tapped, swaps PictureConfirmFragment
 * into the same fragmentHolder container.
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
import asia.ifarmer.retailer.databinding.FragmentPictureBinding;

public class PictureFragment extends Fragment {
    private FragmentPictureBinding fragmentPictureBinding;



    /**
     * Hands ViewModel factories an empty set of creation extras instead of the defaults the
     * fragment would otherwise supply.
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
        fragmentPictureBinding = FragmentPictureBinding.inflate(getLayoutInflater());

        fragmentPictureBinding.fabCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // Replacing rather than adding takes this fragment's view out of fragmentHolder,
                // and the back-stack entry lets Back reverse the transaction and show this screen
                // again.
                fragmentTransaction.replace(R.id.fragmentHolder, new PictureConfirmFragment(), PictureConfirmFragment.class.getName())
                        .addToBackStack(PictureFragment.class.getName()).commit();
            }
        });


        return fragmentPictureBinding.getRoot();
    }



}
