// Stand-in for the Play Services SMS retriever (com.google.android.gms:play-services-auth-api-phone,
// not served; Play Services is not reached): starting succeeds, and no SMS is ever reported.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
