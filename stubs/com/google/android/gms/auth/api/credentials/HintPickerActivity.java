// Stand-in for the Play Services credential picker screen (play-services-auth, not served): with
// no Play Services there is no stored phone number or account to offer, so it closes at once
// with RESULT_CANCELED. The host app's manifest must declare this activity.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.os.Bundle;

public class HintPickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
