// PENDING, not part of the app: a placeholder for the app's own LanguageRepository, which waits for
// the Room code's mends (issue #8). It lets the start path (the setup wizard's last step) and the
// keyboard's InputMethodSwitcher compile and be tested until then: no language is enabled, and a
// subtype change records nothing. Delete this file when the real class compiles: the build fails on
// the duplicate class until it is gone.
package com.elrelin.neonledkeyboard.repository;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import entity.LanguageEntity;

public class LanguageRepository {
    public static void initialize(Context context) {
    }

    public static List<LanguageEntity> getLanguagesByState(Context context, int state) {
        return Collections.emptyList();
    }

    public static void updateLocale(Context context, String locale) {
    }
}
