// PENDING, not part of the app: a placeholder for the app's own LatinIME, which issue #4 (the keyboard) writes.
// It lets the start path (App, SetupActivity, the setup wizard, WaitBillingInitActivity) compile and
// be tested until then. Delete this file when the real class compiles: the build fails on the
// duplicate class until it is gone.
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;

public class LatinIME extends InputMethodService {
}
