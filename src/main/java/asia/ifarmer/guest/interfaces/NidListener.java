/*
 * Callbacks for an NID capture flow: the front and back image paths as each is captured, then the
 * collected person details, the front image file, and latitude and longitude when collection ends.
 */
package asia.ifarmer.guest.interfaces;

import java.io.File;

public interface NidListener {
    void onFrontNidImageCaptured(String path);

    void onBackNidImageCaptured(String path);

    void onDataCollectFinish(String name,
                             String username,
                             String id,
                             String gender,
                             String bloodGroup,
                             String operator,
                             String nidNo,
                             File nidFront,
                             double lat,
                             double lng);
}
