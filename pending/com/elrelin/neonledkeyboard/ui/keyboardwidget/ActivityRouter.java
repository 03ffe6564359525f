// PENDING, not part of the app: a placeholder for the app's own ActivityRouter, which is missing and issue #5 (keyboard panels) writes.
// It lets the start path (App, SetupActivity, the setup wizard, WaitBillingInitActivity) compile and
// be tested until then. Delete this file when the real class compiles: the build fails on the
// duplicate class until it is gone.
package com.elrelin.neonledkeyboard.ui.keyboardwidget;

import android.content.Intent;

public class ActivityRouter {
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    public void open(Class<?> widget, Intent intent) {
    }
}
