// Stand-in for Firebase App Check's Play Integrity provider factory
// (com.google.firebase:firebase-appcheck-playintegrity). Play Integrity is not reachable here; the
// factory is only the token App Check is given.
package com.google.firebase.appcheck.playintegrity;

public class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE =
            new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
