// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the
// settings object; nothing is fetched, so it carries no values.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings(Builder builder) {
    }

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
