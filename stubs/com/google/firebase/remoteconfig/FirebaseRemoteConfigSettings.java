// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config). The stand-in
// FirebaseRemoteConfig fetches nothing, so no setting changes what it answers.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
