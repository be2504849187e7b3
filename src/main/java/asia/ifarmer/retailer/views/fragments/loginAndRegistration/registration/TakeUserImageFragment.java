/*
 * Lets the user choose a profile picture in two steps. Tapping the image starts ImagePicker, and
 * its OK result is passed on to the cropper's CropImageActivity with guidelines turned on. The
 * cropper's OK result is stored in pictureUri and shown in the image view. The host must be a
 * RegistrationActivity: its button is enabled after a successful crop and disabled when the picker
 * reports an error.
 */
package asia.ifarmer.retailer.views.fragments.loginAndRegistration.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import asia.ifarmer.retailer.databinding.FragmentTakeUserImageBinding;
import asia.ifarmer.retailer.views.activities.RegistrationActivity;

import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import com.theartofdev.edmodo.cropper.CropImage;

import com.github.dhaval2404.imagepicker.ImagePicker;

public class TakeUserImageFragment extends Fragment {

    public FragmentTakeUserImageBinding binding;
    /**
     * Holds the cropped image URI; it stays null until a crop returns OK.
     */
    public Uri pictureUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTakeUserImageBinding.inflate(getLayoutInflater());
        binding.ivFarmer.setOnClickListener(this::onImageClicked);
        return binding.getRoot();
    }

    private void onImageClicked(View v) {
        ImagePicker.Builder cropBuilder = ImagePicker.with(
                this);
        // Asks the picker to cap the returned image at 1080 by 1080 pixels.
        cropBuilder.maxResultSize(1080, 1080);

        cropBuilder.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // This is the request code this fragment gives the crop activity below. Any other OK
            // result is treated as the picker returning a source image.
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = data != null
                        ? (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
                pictureUri = result.getUri();
                try {
                    // Glide loads the image asynchronously. Anything thrown in this block,
                    // including a ClassCastException when the host is not a RegistrationActivity,
                    // is printed and otherwise ignored.
                    Glide.with(getContext()).load(pictureUri).into(binding.ivFarmer);
                    ((RegistrationActivity) getContext()).enableButton(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Uri imageUri = data.getData();
                CropImageOptions options = new CropImageOptions();
                options.guidelines = CropImageView.Guidelines.ON;

                Context context = getContext();
                // validate checks the option values here, so bad settings throw before the crop
                // activity is launched.
                options.validate();

                // The crop intent is built by hand: the source URI and the options travel together
                // in one bundle stored under the CROP_IMAGE_EXTRA_BUNDLE key.
                Intent intent = new Intent();
                intent.setClass(context, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

                // The cropper's request code sends the crop result back into the first branch
                // above.
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        }
        else if (resultCode == ImagePicker.RESULT_ERROR) {
            ((RegistrationActivity) getContext()).enableButton(false);
        }
    }
}
