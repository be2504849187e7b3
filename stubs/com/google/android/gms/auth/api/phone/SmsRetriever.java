// Stand-in for the Play Services SMS retriever (com.google.android.gms:play-services-auth-api-phone,
// not served; Play Services is not reached): hands out the client.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
