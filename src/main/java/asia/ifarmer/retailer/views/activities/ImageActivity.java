/*
 * Captures a photo or video with an external camera app, or picks a gallery image, and reports the
 * result to the ImageGetListener a subclass passes in. Each public entry point stores the listener
 * and a file name in fields, prepares a file under the cache directory and launches an activity.
 * onActivityResult reads those same fields back, so a new request overwrites any earlier one still
 * pending. Photos and gallery images are shrunk by SCALE_IMAGE, camera photos are turned upright
 * from EXIF, and saveImage writes both as JPEG; videos go straight from the camera app into the
 * prepared file.
 */
package asia.ifarmer.retailer.views.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import asia.ifarmer.retailer.R;
import asia.ifarmer.retailer.views.events.ImageGetListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import androidx.core.app.ActivityCompat;

/**
 * Base activity that takes a photo or video with the camera, or picks a gallery image. It stores
 * the result in the app cache and reports through an ImageGetListener. Request codes are 301 for
 * the gallery, 400 for a photo, 402 for a video, and 300 (photo) or 302 (gallery) for the storage
 * permission.
 */
public abstract class ImageActivity extends BaseActivity {
    private static final String TAG = "ImageActivity";
    /**
     * Folder name under the cache directory, filled in onCreate from setImageDirName, so the entry
     * points must be called after onCreate.
     */
    private String imageDirName;
    private File imageFile, videoFile;
    private String imageFilePath;
    /**
     * tempImagePath names the camera output file while a photo capture is pending. saveImage
     * overwrites that file when the field is non-null and creates a new file when it is null, then
     * resets it to null.
     */
    private String tempImagePath, videoUriPath;
    private String tempVideoPath;
    private String imageName, videoName;
    /**
     * Width and height are each integer-divided by this: a 4000x3000 photo becomes 1000x750.
     */
    private int SCALE_IMAGE = 4;
    private ImageGetListener imageGetListener;

    /**
     * An empty imageName is replaced by a timestamp and stored back. createTempFile then adds
     * random digits between the name and ".jpg", so repeated names do not collide. It throws
     * IllegalArgumentException for a name shorter than three characters, and imageName must be
     * non-null.
     */
    private File createImageFile() throws IOException {
        imageName = imageName.isEmpty() ? new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) : imageName;
        File directory = null;
        String dir = getCacheDir() + "/" + imageDirName + "/Image";
        directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // The new file is also kept in imageFile and tempImagePath for onActivityResult.
        imageFile = File.createTempFile(imageName, ".jpg", directory);
        tempImagePath = imageFile.getAbsolutePath();
        return imageFile;
    }

    /**
     * Uses the same naming rules as createImageFile, under the Video folder with an .mp4 suffix.
     * tempVideoPath is kept so that a cancelled recording can delete the file.
     */
    private File createVideoFile() throws IOException {
        videoName = videoName.isEmpty() ? new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) : videoName;
        File directory = null;
        String dir = getCacheDir() + "/" + imageDirName + "/Video";
        directory = new File(dir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        videoFile = File.createTempFile(videoName, ".mp4", directory);
        try {
            // Opening and closing a stream on the new file leaves it empty; any failure here is
            // ignored.
            FileOutputStream fOut = new FileOutputStream(videoFile);
            fOut.flush();
            fOut.close();
        } catch (Exception e) {
        }
        tempVideoPath = videoFile.getAbsolutePath();
        return videoFile;
    }

    /**
     * With tempImagePath set (camera), dir stays null, so new File(null, path) resolves to that
     * absolute path and the capture is replaced by the scaled, rotated bitmap. With it null
     * (gallery), the name is the caller's name, or System.currentTimeMillis() plus "_" and a
     * random int that may be negative. ".jpg" is added, the result is stored back into imageName,
     * and the file goes in the Image folder under the cache directory.
     */
    private void saveImage(Bitmap finalBitmap) {
        File dir = null;
        if (tempImagePath == null) {
            imageName = (imageName.isEmpty() ? (System.currentTimeMillis() + "_" + (new Random()).nextInt()) : imageName) + ".jpg";
            tempImagePath = imageName;
            String dirName = getCacheDir() + "/" + imageDirName + "/Image";
            dir = new File(dirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            imageFilePath = dirName + "/" + tempImagePath;
        }
        imageFile = new File(dir, tempImagePath);
        try {
            FileOutputStream out = new FileOutputStream(imageFile);

            // Quality 100 is the maximum JPEG quality. A false result becomes an IOException, and
            // every failure is rethrown as IllegalStateException for onActivityResult's catch to
            // report.
            boolean saved = finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            if (!saved) throw new IOException("Can't save image to storage");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Cleared so the next save takes the gallery naming path unless a capture sets it again.
        tempImagePath = null;
    }

    /**
     * An empty name makes saveImage generate one. If checkPermission returns false, no picker
     * starts here; a grant delivered with code 302 to onRequestPermissionsResult starts it.
     */
    public void getImageFromGallery(ImageGetListener imageGetListener) {
        this.imageGetListener = imageGetListener;
        imageName = new String();
        try {
            if (checkPermission("gallery"))
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 301);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as the overload above, but the picked image is saved under the given name plus ".jpg"
     * instead of a generated one.
     */
    public void getImageFromGallery(String imageName, ImageGetListener imageGetListener) {
        this.imageGetListener = imageGetListener;
        this.imageName = imageName;
        try {
            if (checkPermission("gallery"))
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 301);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the EXIF orientation of the file at photoPath. Only the 90, 180 and 270 tags lead to a
     * rotation; any other tag, including mirrored ones, returns the bitmap unchanged. Only camera
     * photos pass through here, because gallery images have no file path at that point.
     */
    private Bitmap checkRotation(String photoPath, Bitmap bitmap) throws IOException {
        float degree = 0;
        ExifInterface ei = new ExifInterface(photoPath);
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        if (degree != 0) {
            return rotateImage(bitmap, degree);
        } else
            return bitmap;
    }

    /**
     * On API 23 and above without write permission, this requests it with code 300 and returns
     * null. dispatchTakePictureIntent does nothing with null.
     */
    private File createImage() {
        File photoFile = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(ImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    photoFile = createImageFile();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            300);
                }
            } else
                photoFile = createImageFile();
        } catch (IOException exception) {
            try {
                imageGetListener.failToGetImage(exception.getMessage().toString());
            } catch (Exception e) {
            }
        }

        return photoFile;
    }

    /**
     * If no app handles ACTION_IMAGE_CAPTURE, or photoFile is null, nothing is launched and the
     * listener is not called. The FileProvider authority is the package name plus ".provider" and
     * must match the provider declared for this app.
     */
    private void dispatchTakePictureIntent(File photoFile) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                takePictureIntent.putExtra("android.intent.extras.QUALITY_HIGH", 1);

                // Write and read access to the content URI is granted to every app that can take
                // the intent, because the chosen camera app writes its output into the file behind
                // EXTRA_OUTPUT.
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(takePictureIntent, 400);
            }
        }
    }

    /**
     * Uses the same launch and grant steps as dispatchTakePictureIntent, plus a duration limit in
     * seconds and a size limit. mbSize is in megabytes, so 10 gives 10 * 1024 * 1024 = 10485760
     * bytes, computed as long so that large sizes cannot overflow int.
     */
    private void dispatchVideoIntent(File videoFile, int mbSize, int time) {
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (videoIntent.resolveActivity(getPackageManager()) != null) {
            // Continue only if the File was successfully created
            if (videoFile != null) {
                Uri videoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".provider",
                        videoFile);
                videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, time);
                videoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, mbSize * 1024L * 1024L);
                videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI);
                videoIntent.putExtra("android.intent.extra.screenOrientation", ActivityInfo.SCREEN_ORIENTATION_LOCKED);
                videoIntent.putExtra("android.intent.extras.QUALITY_HIGH", 1);

                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(videoIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, videoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(videoIntent, 402);
            }
        }
    }

    /**
     * Returns a new filtered bitmap; for 90 or 270 degrees its width and height are swapped
     * relative to source.
     */
    private static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * createImageFile runs before the intent, so tempImagePath already names the output file when
     * result code 400 arrives. Failures here, including those from createImageFile, show a toast
     * instead of calling the listener.
     */
    public void getImageFromCamera(String imageName, ImageGetListener imageGetListener) {
        this.imageGetListener = imageGetListener;
        this.imageName = imageName;
        File photoFile = null;
        try {
            if (checkPermission("camera")) {
                photoFile = createImageFile();
                dispatchTakePictureIntent(photoFile);
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * time is the duration limit in seconds and mbSize the size limit in megabytes;
     * dispatchVideoIntent takes them in the opposite order.
     */
    public void getRecordVideo(String videoName, int time, int mbSize, ImageGetListener imageGetListener) {
        this.imageGetListener = imageGetListener;
        this.videoName = videoName;
        File videoFile = null;
        try {
            if (checkPermission("camera_with_gallery")) {
                videoFile = createVideoFile();
                dispatchVideoIntent(videoFile, mbSize, time);
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 400) {
            if (resultCode == RESULT_OK) {
                try {
                    // Decodes the full-size file the camera wrote. It is scaled by SCALE_IMAGE
                    // before rotation, so the rotation works on the smaller bitmap.
                    Bitmap b = BitmapFactory.decodeFile(tempImagePath);

                    b = Bitmap.createScaledBitmap(b, b.getWidth() / (SCALE_IMAGE), b.getHeight() / (SCALE_IMAGE), true);
                    b = checkRotation(tempImagePath, b);
                    if (b != null) {
                        // Because tempImagePath is still set, saveImage overwrites the captured
                        // file, and imageFile then points to it for the callback.
                        saveImage(b);
                        imageGetListener.successfullyGetImage(imageFile, b);
                    } else
                        imageGetListener.failToGetImage("Can't save image to storage");
                } catch (Exception exception) {
                    try {
                        imageGetListener.failToGetImage(exception.getMessage().toString());
                    } catch (Exception e) {
                    }
                }
            } else {
                try {
                    imageGetListener.failToGetImage("Image capture canceled");
                } catch (Exception exception) {
                }
            }
        } else if (requestCode == 301) {
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();
                Bitmap bitmap = null;
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / (SCALE_IMAGE), bitmap.getHeight() / (SCALE_IMAGE), true);
                    // Forces saveImage onto the gallery naming path even if an earlier capture
                    // left tempImagePath set.
                    tempImagePath = null;
                    saveImage(bitmap);
                    imageGetListener.successfullyGetImage(imageFile, bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into "null" instead of throwing.
                    imageGetListener.failToGetImage(String.valueOf(e.getMessage()));
                }
            } else {
                imageGetListener.failToGetImage("Image selection canceled");
            }
        } else if (requestCode == 402) {
            if (resultCode == RESULT_OK) {
                // The camera app has already written into videoFile, so only the file is reported
                // and the bitmap is null.
                imageGetListener.successfullyGetImage(videoFile, null);
            } else {
                // On cancel or failure, the empty placeholder from createVideoFile is removed
                // before the listener is told.
                File file = new File(tempVideoPath);
                if (file.exists()) {
                    if (file.delete()) {
                        System.out.println("file Deleted :" + tempVideoPath);
                    } else {
                        System.out.println("file not Deleted :" + tempVideoPath);
                    }
                }
                imageGetListener.failToGetImage("Image selection canceled");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every path built by this class uses imageDirName, so it is set once here.
        imageDirName = setImageDirName();
    }
    /**
     * Subclasses may override this to choose another folder name; it is read once, in onCreate.
     */
    public String setImageDirName() {
        return "iFarmerRetailer";
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. Code 300 goes through createImage, which checks
        // the write permission again before creating the file.
        if (permissions.length > 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 300) {
                dispatchTakePictureIntent(createImage());
            } else if (requestCode == 302) {
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 301);
            }
        }
    }

    /**
     * On each resume, a background thread creates Temp, Image and Video folders under external
     * storage and deletes the direct children of Temp. Files inside subfolders remain, because
     * delete fails on non-empty folders. Any failure, including list() returning null, ends the
     * work silently.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            public void run() {
                try {
                    File deleteImagePath = new File(Environment.getExternalStorageDirectory() + "/" + imageDirName + "/Temp");
                    File deleteImagePathRecover = new File(Environment.getExternalStorageDirectory() + "/" + imageDirName + "/Image");
                    if (!deleteImagePath.exists()) {
                        deleteImagePath.mkdirs();
                    }
                    if (!deleteImagePathRecover.exists()) {
                        deleteImagePathRecover.mkdirs();
                    }
                    if (deleteImagePath.isDirectory()) {
                        String[] children = deleteImagePath.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(deleteImagePath, children[i]).delete();
                        }
                    } else {
                        deleteImagePath.mkdirs();
                        deleteImagePathRecover.mkdir();
                    }
                    File deleteVideoPath = new File(Environment.getExternalStorageDirectory() + "/" + imageDirName + "/Temp");
                    File deleteVideoPathRecover = new File(Environment.getExternalStorageDirectory() + "/" + imageDirName + "/Video");
                    if (!deleteVideoPath.exists()) {
                        deleteVideoPath.mkdirs();
                    }
                    if (!deleteVideoPathRecover.exists()) {
                        deleteVideoPathRecover.mkdirs();
                    }
                    if (deleteVideoPath.isDirectory()) {
                        String[] children = deleteVideoPath.list();
                        for (int i = 0; i < children.length; i++) {
                            new File(deleteVideoPath, children[i]).delete();
                        }
                    } else {
                        deleteVideoPath.mkdirs();
                        deleteVideoPathRecover.mkdir();
                    }
                } catch (Exception exception) {
                }
            }
        }).start();
    }
}
