/*
 * Callback pair: one method receives a file with its bitmap, the other a failure message.
 */
package asia.ifarmer.guest.views.events;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageGetListener {
    public void successfullyGetImage(File imageLossFile, Bitmap imageBitmap);
    public void failToGetImage(String message);
}
