/*
 * Camera step for one NID side. The fragment's whole view is a label naming the side. A camera
 * picture is requested when the fragment is first created and on each tap of the label. A
 * successful picture is written to a file, and its path, together with the side flag, goes to
 * ConfirmNIDFragment. That fragment replaces this one in R.id.fragmentHolder and is added to the
 * back stack.
 */
package asia.ifarmer.retailer.views.fragments.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.utils.Constants;

/**
 * Takes a picture of one NID side with the device camera and hands it to ConfirmNIDFragment, which
 * shows it for confirmation; tapping the side's label takes the picture again.
 */
public class AddNIDFragment extends Fragment {
    /**
     * This is the argument key under which newInstance stores the side and onCreateView reads it
     * back.
     */
    private static final String ARG_IS_FRONT = "isFront";
    private static final int TAKE_PICTURE = 1;

    /**
     * The flag is set in onCreateView; it is true for the front side and false otherwise.
     */
    private boolean isFront;

    public static AddNIDFragment newInstance(boolean isFront) {
        AddNIDFragment fragment = new AddNIDFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FRONT, isFront);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing arguments fall back to false, so the back side is shown.
        isFront = getArguments() != null && getArguments().getBoolean(ARG_IS_FRONT);
        TextView tvImageSide = new TextView(getContext());
        tvImageSide.setText(isFront ? R.string.front_side : R.string.back_side);
        tvImageSide.setOnClickListener(view -> takePicture());
        // A camera launch happens only on first creation. After a recreation such as a rotation,
        // savedInstanceState is non-null, so a second camera is not opened while the first result
        // is still pending.
        if (savedInstanceState == null) {
            takePicture();
        }
        return tvImageSide;
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, nothing happens and the label stays on screen
        // for another try.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            // This is started through the fragment, not the activity, so the result comes back to
            // this fragment's onActivityResult with TAKE_PICTURE.
            startActivityForResult(intent, TAKE_PICTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, a different request code or a missing extras bundle leaves the
        // label as it is, with no navigation.
        if (requestCode != TAKE_PICTURE || resultCode != android.app.Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // Without an output URI in the intent, the camera returns only a small bitmap in the
        // "data" extra. That bitmap is stored through Constants.persistImage, and its returned
        // path is passed on.
        String path = Constants.persistImage(getContext(), (Bitmap) data.getExtras().get("data"));
        // Because of addToBackStack, pressing back from the confirmation returns to this label,
        // which rebuilds with the same side from its arguments.
        getParentFragmentManager().beginTransaction()
                .replace(R.id.fragmentHolder, ConfirmNIDFragment.newInstance(path, isFront), ConfirmNIDFragment.class.getName())
                .addToBackStack(ConfirmNIDFragment.class.getName())
                .commit();
    }
}
