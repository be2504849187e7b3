package asia.ifarmer.retailer.views.activities.transaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import asia.ifarmer.retailer.utils.Constants;
import asia.ifarmer.retailer.views.activities.BaseActivity;

/**
 * Takes a picture of a paper transaction with the device camera, or picks one from the gallery,
 * and answers RESULT_OK with the stored image's path in the "file" extra; started without a
 * result wanted, it opens the picture's save screen with that extra instead.
 */
public class TransactionCameraActivity extends BaseActivity {
    private static final int TAKE_PICTURE = 1;
    private static final int PICK_PICTURE = 2;

    private String file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            takePicture();
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, TAKE_PICTURE);
        } else {
            pickPicture();
        }
    }

    private void pickPicture() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        try {
            Bitmap bitmap = requestCode == TAKE_PICTURE
                    ? (Bitmap) data.getExtras().get("data")
                    : MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            file = Constants.persistImage(this, bitmap);
        } catch (Exception e) {
            Log.e("TransactionCamera", "Could not store the picture", e);
            Toast.makeText(this, "Could not read the picture", Toast.LENGTH_LONG).show();
            file = null;
        }
        onOkClick(this, null);
    }

    public static void onBackClick(TransactionCameraActivity activity, View view) {
        activity.finish();
    }

    public static void onRetryClick(TransactionCameraActivity activity, View view) {
        activity.file = null;
        activity.takePicture();
    }

    public static void onOkClick(TransactionCameraActivity activity, View view) {
        if (activity.file != null && activity.getCallingActivity() == null) {
            // Started plainly (the new-transaction picture): the picture goes to the screen that
            // saves it as a picture transaction.
            activity.startActivity(new Intent(activity, ViewTransactionImageActivity.class).putExtra("file", activity.file));
        } else if (activity.file != null) {
            activity.setResult(RESULT_OK, new Intent().putExtra("file", activity.file));
        }
        activity.finish();
    }

    public static void onGalleryClick(TransactionCameraActivity activity, View view) {
        activity.pickPicture();
    }
}
