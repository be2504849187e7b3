package asia.ifarmer.retailer.views.activities.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import asia.ifarmer.retailer.databinding.ActivityCamera2Binding;
import asia.ifarmer.retailer.views.activities.BaseActivity;

/**
 * The card scan screen opened from the home screen: the camera button takes a picture of the
 * card with the device camera and shows it. No text is read from the picture (no text recognizer
 * is part of the build), so the NID and birth date fields stay as the layout has them.
 */
public class Camera2Activity extends BaseActivity {
    private static final int TAKE_PICTURE = 1;

    private ActivityCamera2Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCamera2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivCameraButton.setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, TAKE_PICTURE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            binding.ivImage.setImageBitmap((Bitmap) data.getExtras().get("data"));
            binding.llImage.setVisibility(View.VISIBLE);
        }
    }
}
