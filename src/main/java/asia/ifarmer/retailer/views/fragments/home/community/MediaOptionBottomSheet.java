/*
 * A bottom sheet that offers three media sources (a gallery image, a camera image or a recorded
 * video) plus a close button. Each choice casts the host context to ImageActivity and asks it for
 * the media, using the current time in milliseconds as the name. It then dismisses the sheet at
 * once, without waiting for the result. When the activity later reports success, the result is
 * wrapped in an ImageDataModel and posted on the default EventBus, so EventBus subscribers receive
 * the media rather than the code that opened the sheet. Reported failures are ignored.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.databinding.BottomSheetMediaOptionBinding;
import asia.ifarmer.retailer.utils.eventbus.community.ImageDataModel;
import asia.ifarmer.retailer.views.activities.ImageActivity;
import asia.ifarmer.retailer.views.events.ImageGetListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The sheet must be shown with an ImageActivity as its context, because every option handler casts
 * getContext() to that type and a different host makes the cast throw.
 */
public class MediaOptionBottomSheet extends BottomSheetDialogFragment  {

    /**
     * Set in onCreateView, so it is null before the view is inflated.
     */
    BottomSheetMediaOptionBinding binding;

    public static MediaOptionBottomSheet newInstance() {
        return new MediaOptionBottomSheet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog framework adds the returned root view itself.
        binding = BottomSheetMediaOptionBinding.inflate(inflater, container, false);


        // The three option rows share one item layout (ivMedia plus tvMediaName), so each row's
        // icon and label are filled in here rather than in XML.
        binding.mediaGallery.ivMedia.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_gallery));
        binding.mediaGallery.tvMediaName.setText(getContext().getResources().getString(R.string.image_gallery));

        binding.mediaCamera.ivMedia.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_camera_4));
        binding.mediaCamera.tvMediaName.setText(getContext().getResources().getString(R.string.take_picture2));

        binding.mediaVideo.ivMedia.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_video));
        binding.mediaVideo.tvMediaName.setText(getContext().getResources().getString(R.string.create_video));

        binding.mediaGallery.getRoot().setOnClickListener(this::pickFromGallery);

        binding.mediaCamera.getRoot().setOnClickListener(this::pickFromCamera);

        binding.mediaVideo.getRoot().setOnClickListener(this::recordVideo);

        binding.btClose.setOnClickListener(this::closeSheet);

        // The dialog already exists when a DialogFragment builds its view, so the show listener
        // can be attached here and still runs when the sheet first appears.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog)dialog;
                // design_bottom_sheet is the Material container that wraps the inflated layout;
                // making it transparent leaves only this layout's own background visible.
                View bottomSheetInternal = d.findViewById(R.id.design_bottom_sheet);
                bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT);

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The timestamp string gives each request a distinct name. The sheet is dismissed right after
     * the request starts, and the callback only posts to the EventBus, so it never touches this
     * fragment's views after dismissal.
     */
    private void pickFromGallery(View v){
        ((ImageActivity) getContext()).getImageFromGallery(System.currentTimeMillis() +"", new ImageGetListener() {
            @Override
            public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                try {
                    ImageDataModel imageDataModel = new ImageDataModel(imageFile, bitmap);
                    // Any exception while building or posting the model is swallowed, in which
                    // case nothing reaches subscribers.
                    EventBus.getDefault().post(imageDataModel);
                } catch (Exception ignored) {

                }
            }

            // A failure posts nothing, so subscribers cannot tell it apart from a pick that never
            // finished.
            @Override
            public void failToGetImage(String errorMessage) {

            }
        });
        this.dismiss();
    }

    /**
     * Same flow as the gallery pick, but the activity captures a new photo instead.
     */
    private void pickFromCamera(View v) {
        ((ImageActivity) getContext()).getImageFromCamera(System.currentTimeMillis() +"", new ImageGetListener() {
            @Override
            public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                try {
                    ImageDataModel imageDataModel = new ImageDataModel(imageFile, bitmap);
                    EventBus.getDefault().post(imageDataModel);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void failToGetImage(String errorMessage) {

            }
        });
        this.dismiss();
    }

    /**
     * The two numeric arguments are passed to the activity's video recorder unchanged.
     */
    private void recordVideo(View v) {
        ((ImageActivity) getContext()).getRecordVideo(System.currentTimeMillis() +"", 20, 150, new ImageGetListener() {
            @Override
            public void successfullyGetImage(File imageFile, Bitmap bitmap) {
                try {
                    // Only the file is wrapped; the bitmap the listener receives is dropped for
                    // video.
                    ImageDataModel imageDataModel = new ImageDataModel(imageFile);
                    EventBus.getDefault().post(imageDataModel);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void failToGetImage(String errorMessage) {

            }
        });
        this.dismiss();
    }

    private void closeSheet(View v) {
        this.dismiss();
    }

    // entry points of MediaOptionClickListener
    static void onGalleryClicked(MediaOptionBottomSheet s, View v) { s.pickFromGallery(v); }
    /**
     * Each static forwarder calls the matching private handler on the given sheet, so it gets the
     * same request-then-dismiss behaviour as a tap.
     */
    static void onCameraClicked(MediaOptionBottomSheet s, View v) { s.pickFromCamera(v); }
    static void onRecordVideoClicked(MediaOptionBottomSheet s, View v) { s.recordVideo(v); }
    static void onCloseClicked(MediaOptionBottomSheet s, View v) { s.closeSheet(v); }
}
