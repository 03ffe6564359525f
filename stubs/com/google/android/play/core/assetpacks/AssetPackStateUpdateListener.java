// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (com.google.android.play:asset-delivery):
// told each fetched pack's state by the stand-in AssetPackManager.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
