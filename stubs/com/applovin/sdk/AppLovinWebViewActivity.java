// Stand-in for AppLovin's web view activity (com.applovin:applovin-sdk). The ad stand-ins show no ad,
// so nothing starts it; the app only asks whether the current activity is one.
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinWebViewActivity extends Activity {
}
