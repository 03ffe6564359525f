// PENDING, not part of the app: a placeholder for the app's own LanguageRepository, which waits for
// the keyboard's InputMethodSwitcher and SubtypeLocaleUtils (issue #4) and the Room code's mends.
// It lets the start path (the setup wizard's last step) compile and be tested until then. Delete
// this file when the real class compiles: the build fails on the duplicate class until it is gone.
package com.elrelin.neonledkeyboard.repository;

import android.content.Context;

public class LanguageRepository {
    public static void initialize(Context context) {
    }
}
