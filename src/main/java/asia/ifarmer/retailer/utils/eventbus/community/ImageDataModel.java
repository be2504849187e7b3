/*
 * Holds an image as a file and, optionally, a decoded bitmap. The one-argument constructor leaves
 * the bitmap null, so readers must handle getImageBitmap returning null.
 */
package asia.ifarmer.retailer.utils.eventbus.community;

import android.graphics.Bitmap;

import java.io.File;

public class ImageDataModel {
    File imageFile;
    Bitmap imageBitmap;

    public ImageDataModel(File imageFile, Bitmap imageBitmap) {
        this.imageFile = imageFile;
        this.imageBitmap = imageBitmap;
    }

    /**
     * The bitmap stays null here until setImageBitmap supplies one.
     */
    public ImageDataModel(File imageFile) {
        this.imageFile = imageFile;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

}
