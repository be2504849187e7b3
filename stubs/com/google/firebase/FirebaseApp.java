// Stand-in for Firebase core (com.google.firebase:firebase-common, not served; no Google service
// is reached): the default app instance that the other Firebase stand-ins hang off.
package com.google.firebase;

public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }
}
