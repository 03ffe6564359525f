// PENDING, not part of the app: a placeholder for the app's own KeyboardLayoutActivity, which issue #8 brings into the build.
// It lets the start path (App, SetupActivity, the setup wizard, WaitBillingInitActivity) compile and
// be tested until then. Delete this file when the real class compiles: the build fails on the
// duplicate class until it is gone.
package com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class KeyboardLayoutActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getClass().getSimpleName());
        setContentView(text);
    }
}
