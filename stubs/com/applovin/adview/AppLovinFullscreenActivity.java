// Stand-in for AppLovin's full-screen ad activity (com.applovin:applovin-sdk). The ad stand-ins show
// no ad, so nothing starts it; the app only asks whether the current activity is one.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
