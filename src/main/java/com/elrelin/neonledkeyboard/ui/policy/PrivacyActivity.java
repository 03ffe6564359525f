/*
 * Shows the privacy policy page from the app's assets in a web view, under a toolbar with a back
 * arrow. onCreate enables edge-to-edge drawing, pads the app bar and content from the window
 * insets, switches both system bars to light mode, installs the toolbar and then loads the page.
 */
package com.elrelin.neonledkeyboard.ui.policy;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.base.ui.BaseActivity;

public class PrivacyActivity extends AppCompatActivity {

    /**
     * Needs the content view already set, since it finds the toolbar in it; the up arrow is
     * configured only when installing the toolbar produced an action bar.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_privacy);

        // The app bar takes the inset's left, top and right as padding and keeps its own bottom
        // padding; the insets are returned unconsumed so the container listener below receives the
        // same values.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.appBarLayout), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, insets.top, insets.right, v.getPaddingBottom());
            return windowInsets;
        });
        // Only the sides are padded here; top and bottom are set to zero because the app bar above
        // already takes the top inset.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, 0, insets.right, 0);
            return windowInsets;
        });
        BaseActivity.setNavigationBarLightMode(this, true);
        BaseActivity.setStatusBarLightMode(this, true);

        setupToolbar();

        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl("file:///android_asset/policy.html");
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The up arrow goes through the same back handling as the system back key; the item is
            // still passed on to the superclass afterwards.
            getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
