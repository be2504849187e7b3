/*
 * Dispatches clicks in the media option bottom sheet to its static handlers. Each button gets its
 * own instance, whose action selects gallery, camera, video recording or closing.
 */
package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaOptionBottomSheet sheet;

    public MediaOptionClickListener(MediaOptionBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 to 2 map to gallery, camera and video; any other number, not only 3, closes
        // the sheet.
        switch (action) {
            case 0:
                MediaOptionBottomSheet.onGalleryClicked(sheet, view);
                return;
            case 1:
                MediaOptionBottomSheet.onCameraClicked(sheet, view);
                return;
            case 2:
                MediaOptionBottomSheet.onRecordVideoClicked(sheet, view);
                return;
            default:
                MediaOptionBottomSheet.onCloseClicked(sheet, view);
                return;
        }
    }
}
