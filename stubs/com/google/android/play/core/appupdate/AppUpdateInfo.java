// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served): what the
// update manager reports about the installed package.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of {@link com.google.android.play.core.install.model.UpdateAvailability}. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
