package asia.ifarmer.retailer.views.fragments.home.community;

import android.view.View;

/**
 * Click listener shared by the sheet's four options. The construction index picks gallery, camera,
 * video recording or close.
 */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final int switching_field;
    public final MediaOptionBottomSheet sheet;

    public MediaOptionClickListener(MediaOptionBottomSheet mediaOptionBottomSheet, int i) {
        this.switching_field = i;
        this.sheet = mediaOptionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int switchingField = this.switching_field;
        MediaOptionBottomSheet mediaOptionBottomSheet = this.sheet;
        // Indexes 0 to 2 are fixed. Anything else, negatives included, closes the sheet.
        switch (switchingField) {
            case 0:
                MediaOptionBottomSheet.onGalleryClicked(mediaOptionBottomSheet, view);
                return;
            case 1:
                MediaOptionBottomSheet.onCameraClicked(mediaOptionBottomSheet, view);
                return;
            case 2:
                MediaOptionBottomSheet.onRecordVideoClicked(mediaOptionBottomSheet, view);
                return;
            default:
                MediaOptionBottomSheet.onCloseClicked(mediaOptionBottomSheet, view);
                return;
        }
    }
}
