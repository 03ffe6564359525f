package com.tormezo;

import android.content.Context;

import com.elrelin.neonledkeyboard.R;

/**
 * The AdMob native ad of the list-cell views, held apart from the small views' ad. A premium user
 * loads none.
 */
public class RecyclerAdManager extends NativeAdManager {
    private static RecyclerAdManager instance;

    public static synchronized RecyclerAdManager getInstance() {
        if (instance == null) {
            instance = new RecyclerAdManager();
        }
        return instance;
    }

    public void load(Context context) {
        loadAd(context);
    }

    public boolean isAdLoaded() {
        return isAdReady();
    }

    public void setOnAdLoadedCallback(Runnable callback) {
        addOnLoadListener(callback);
    }

    /** The call-to-action button's background in a list cell. */
    public int getButtonBackgroundRes() {
        return R.drawable.bg_apply;
    }
}
