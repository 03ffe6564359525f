// PENDING, not part of the app: a placeholder for the app's own CropActivity, which is missing and issue #7 (crop) joins.
// It lets the start path (App, SetupActivity, the setup wizard, WaitBillingInitActivity) compile and
// be tested until then. Delete this file when the real class compiles: the build fails on the
// duplicate class until it is gone.
package com.elrelin.neonledkeyboard.ui.main.crop;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getClass().getSimpleName());
        setContentView(text);
    }
}
