// Stand-in for Play Asset Delivery's AssetPackLocation (com.google.android.play:asset-delivery): where
// an installed pack's assets are, its folder in the stand-in AssetPackManager's local packs folder.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String assetsPath;

    AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }
}
