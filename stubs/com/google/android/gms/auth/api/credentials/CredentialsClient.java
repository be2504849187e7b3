// Stand-in for Play Services credentials (com.google.android.gms:play-services-auth, not served;
// Play Services is not reached): the hint picker intent opens HintPickerActivity, which offers
// no stored credential and returns RESULT_CANCELED.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

public class CredentialsClient {

    private final Activity activity;

    CredentialsClient(Activity activity) {
        this.activity = activity;
    }

    public PendingIntent getHintPickerIntent(HintRequest request) {
        Intent intent = new Intent(activity, HintPickerActivity.class);
        return PendingIntent.getActivity(activity, 2000, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
