// Stand-in for Play Asset Delivery's AssetPackManagerFactory (com.google.android.play:asset-delivery).
// The stand-in AssetPackManager serves packs from a local folder.
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class AssetPackManagerFactory {
    private AssetPackManagerFactory() {
    }

    public static AssetPackManager getInstance(Context context) {
        return new AssetPackManager(context);
    }
}
