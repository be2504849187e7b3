// Stand-in for Play Services credentials (com.google.android.gms:play-services-auth, not served;
// Play Services is not reached): hands out the client.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

public final class Credentials {

    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity) {
        return new CredentialsClient(activity);
    }
}
