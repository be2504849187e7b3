/*
 * Shows a captured NID picture from a file path, labels it as the front or back side, and lets the
 * user retake or submit it. newInstance stores the path and side in the arguments, onCreate reads
 * them back, and onCreateView loads the picture with Glide and wires the buttons. Submitting the
 * front side reports the path through the hosting context's NidListener and replaces the holder
 * with an AddNIDFragment for the back side. Submitting the back side only reports the path. The
 * host context must implement NidListener, or the cast throws ClassCastException.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.FragmentConfirmNidBinding;
import asia.ifarmer.retailer.interfaces.NidListener;
import asia.ifarmer.retailer.viewModel.RetailerDetailsViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.lifecycle.ViewModelProvider;

public class ConfirmNIDFragment extends Fragment {
    private static final String ARG_NID_PICTURE_PATH = "frontPicture";
    private static final String ARG_IS_FRONT = "isFront";

    private String path;
    private boolean isFront;

    private Bitmap nidFrontSide = null;
    private Bitmap nidBackSide = null;
    private Bitmap temp = null;
    private FragmentConfirmNidBinding fragmentConfirmNidBinding;
    private RetailerDetailsViewModel retailerDetailsViewModel;

    public ConfirmNIDFragment() {
    }

    public static ConfirmNIDFragment newInstance(String nidPicturePath, boolean isFront) {
        ConfirmNIDFragment fragment = new ConfirmNIDFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NID_PICTURE_PATH, nidPicturePath);
        args.putBoolean(ARG_IS_FRONT, isFront);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, path stays null and isFront stays false, so the screen is treated as
        // the back side.
        if (getArguments() != null) {
            path = getArguments().getString(ARG_NID_PICTURE_PATH);
            isFront = getArguments().getBoolean(ARG_IS_FRONT);
        }

        // The provider scopes the view model to this fragment. init runs before getDetails here,
        // and both run before onCreateView observes the live data.
        retailerDetailsViewModel = new ViewModelProvider(this).get(RetailerDetailsViewModel.class);
        retailerDetailsViewModel.init();
        retailerDetailsViewModel.getDetails();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        fragmentConfirmNidBinding = FragmentConfirmNidBinding.inflate(getLayoutInflater());

        // Observing with the view lifecycle owner stops delivery when this fragment's view is
        // destroyed.
        retailerDetailsViewModel.getLiveData().observe(getViewLifecycleOwner(), retailerDetailsResponseDto -> {
            // The response is not used on this screen
        });

        RequestOptions requestOptions = new RequestOptions();
        // DiskCacheStrategy.ALL keeps both the source data and the transformed image in Glide's
        // disk cache.
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getContext())
                .load(path)
                .apply(requestOptions)
                .into(fragmentConfirmNidBinding.ivNid);

        if (isFront) {
            fragmentConfirmNidBinding.tvImageSide.setText(R.string.front_side);
        } else {
            fragmentConfirmNidBinding.tvImageSide.setText(R.string.back_side);
        }

        // Tapping the confirm layout hides it and reveals the picture view.
        fragmentConfirmNidBinding.llConfirmPicture.setOnClickListener(view -> {
            fragmentConfirmNidBinding.ivNid.setVisibility(View.VISIBLE);
            fragmentConfirmNidBinding.llConfirmPicture.setVisibility(View.GONE);
        });

        fragmentConfirmNidBinding.btTakePictureAgain.setOnClickListener(view -> {
            // Popping the back stack returns to whichever screen sits beneath this one.
            getFragmentManager().popBackStack();
        });

        fragmentConfirmNidBinding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().finish();
        });

        fragmentConfirmNidBinding.btSubmitPicture.setOnClickListener(view -> {
            if (isFront) {
                ((NidListener) getContext()).onFrontNidImageCaptured(path);
                // Inside this branch isFront is true, so !isFront is false and the new fragment is
                // always asked for the back side.
                AddNIDFragment addNIDFragment = AddNIDFragment.newInstance(!isFront);
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragmentHolder, addNIDFragment, AddNIDFragment.class.getName());
                // Adding the transaction to the back stack lets Back return to this confirm screen
                // for the front picture.
                transaction.addToBackStack(AddNIDFragment.class.getName());
                transaction.commit();
            } else {
                ((NidListener) getContext()).onBackNidImageCaptured(path);
            }
        });

        return fragmentConfirmNidBinding.getRoot();
    }
}
