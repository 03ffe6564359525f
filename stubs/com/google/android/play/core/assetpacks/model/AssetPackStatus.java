// Stand-in for Play Asset Delivery's AssetPackStatus (com.google.android.play:asset-delivery): the
// status codes AssetPackHelper reads (the final ones and the wait for Wi-Fi) and NOT_INSTALLED,
// which the stand-in gives a pack whose folder is absent.
package com.google.android.play.core.assetpacks.model;

public final class AssetPackStatus {
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;
    public static final int CANCELED = 6;
    public static final int WAITING_FOR_WIFI = 7;
    public static final int NOT_INSTALLED = 8;

    private AssetPackStatus() {
    }
}
