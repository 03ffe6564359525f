// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). Nothing is sent:
// each recorded exception is written to the local log under the tag "FirebaseCrashlytics"
// (android.util.Log, which Robolectric's ShadowLog shows to a test).
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    /** The Crashlytics of the default app, which must have been initialized first. */
    public static synchronized FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception recorded", throwable);
    }
}
