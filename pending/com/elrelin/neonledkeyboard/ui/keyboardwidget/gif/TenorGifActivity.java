// PENDING, not part of the app: a placeholder for the app's own TenorGifActivity, which issue #5 joins to GiphyKeyboard/TenorKeyboard.
// It lets the start path (App, SetupActivity, the setup wizard, WaitBillingInitActivity) compile and
// be tested until then. Delete this file when the real class compiles: the build fails on the
// duplicate class until it is gone.
package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif;

public class TenorGifActivity {
}
