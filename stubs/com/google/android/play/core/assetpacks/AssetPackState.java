// Stand-in for Play Asset Delivery's AssetPackState (com.google.android.play:asset-delivery): a pack's
// status (AssetPackStatus COMPLETED or NOT_INSTALLED in the stand-in) and its bytes; nothing is
// ever mid-download, so a pack is either fully there or has no bytes.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;

public class AssetPackState {
    private final String name;
    private final int status;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    AssetPackState(String name, int status, long bytesDownloaded, long totalBytesToDownload) {
        this.name = name;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    /** AssetPackErrorCode.NO_ERROR: the stand-in never fails a pack. */
    public int errorCode() {
        return 0;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    public int transferProgressPercentage() {
        return status == AssetPackStatus.COMPLETED ? 100 : 0;
    }
}
