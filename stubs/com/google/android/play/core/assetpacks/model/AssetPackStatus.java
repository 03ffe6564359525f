// Stand-in for Play Asset Delivery's AssetPackStatus (com.google.android.play:asset-delivery): the
// status codes that AssetPackHelper reads as a pack's final states.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackStatus {
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int NOT_INSTALLED = 8;

    private AssetPackStatus() {
    }
}
