/*
 * Robolectric test that PrivacyActivity's WebView loads the bundled policy page from the app
 * assets.
 */
package com.elrelin.neonledkeyboard.ui.policy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.elrelin.neonledkeyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    @Test
    public void showsThePolicyPageFromTheAssets() throws Exception {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/policy.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset proves the file ships: open throws IOException, failing the test, if
        // policy.html is missing, and the stream is closed at once.
        activity.getAssets().open("policy.html").close();
    }
}
