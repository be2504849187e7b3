/*
 * Callback pair: success delivers the file and bitmap, failure the URL.
 */
package asia.ifarmer.retailer.views.events;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageGetListener {
    void successfullyGetImage(File file, Bitmap bitmap);
    void failToGetImage(String url);
}
