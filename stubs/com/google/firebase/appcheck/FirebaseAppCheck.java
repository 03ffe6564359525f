// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck). No Firebase backend is
// reached here, so there is nothing to attest: installing a provider factory only keeps it.
package com.google.firebase.appcheck;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private FirebaseAppCheck() {
    }

    /** The App Check of the default app, which must have been initialized first. */
    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    /** Nothing attests here, so the factory is accepted and never asked for a token. */
    public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
    }
}
