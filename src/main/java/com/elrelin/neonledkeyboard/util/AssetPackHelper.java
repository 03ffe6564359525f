/*
 * Wraps the Play Asset Delivery AssetPackManager for the thumbnail asset pack. getAssetPath turns
 * a pack name and a relative path into an absolute path, and returns null while the pack has no
 * location on the device. downloadThumbnailPack, getThumbnailPath and isThumbnailPackAvailable all
 * rely on that null to tell whether the pack is installed. downloadThumbnailPack starts a fetch
 * and relays state updates to a caller's listener until a final status arrives. logPackState
 * queries one pack's state asynchronously.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class AssetPackHelper {
    private static final String TAG = "AssetPackUtils";
    /**
     * Pack name passed to Play for every thumbnail lookup and fetch. Lookups for this pack return
     * null unless a pack of this exact name exists.
     */
    public static final String THUMBNAIL_ASSET_PACK = "thumbnail_asset_pack";
    /**
     * Keeps the context given on the first getInstance call. Contexts passed to later calls are
     * ignored.
     */
    private static AssetPackHelper instance;
    private final AssetPackManager assetPackManager;

    /**
     * Public, so code can also make instances of its own, each holding its own AssetPackManager.
     */
    public AssetPackHelper(Context context) {
        assetPackManager = AssetPackManagerFactory.getInstance(context);
    }

    public static AssetPackHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AssetPackHelper(context);
        }
        return instance;
    }

    /**
     * A fetch starts only while the pack has no location. If the pack is already present, the
     * listener is neither registered nor called. The listener is registered before the fetch so it
     * can see the first state updates, and it is removed once the pack reaches a final state.
     */
    public void downloadThumbnailPack(AssetPackStateUpdateListener listener) {
        // The empty relative path asks only whether the pack has a location. A non-null result
        // means the pack is present, and nothing is fetched.
        String assetsPath = getAssetPath(THUMBNAIL_ASSET_PACK, "");
        if (assetsPath == null) {
            if (listener != null) {
                // Each call made before the pack is present registers its own wrapper and starts
                // another fetch.
                assetPackManager.registerListener(new AssetPackStateUpdateListener() {
                    @Override
                    public void onStateUpdate(AssetPackState state) {
                        listener.onStateUpdate(state);
                        // Every update, including one for another pack, is passed on. Only a final
                        // status of this pack removes the wrapper, so WAITING_FOR_WIFI or a
                        // download in progress keeps it registered.
                        if (THUMBNAIL_ASSET_PACK.equals(state.name()) && isFinalStatus(state.status())) {
                            assetPackManager.unregisterListener(this);
                        }
                    }
                });
            }
            // fetch takes a list of pack names, here with the single thumbnail pack.
            List<String> pack = new ArrayList<>();
            pack.add(THUMBNAIL_ASSET_PACK);
            assetPackManager.fetch(pack);
        }
    }

    /**
     * Returns null when Play reports no location for the pack. Otherwise it resolves
     * relativeAssetPath against the pack's assets folder.
     */
    public String getAssetPath(String assetPackName, String relativeAssetPath) {
        AssetPackLocation assetPackLocation = assetPackManager.getPackLocation(assetPackName);
        if (assetPackLocation == null) {
            return null;
        }

        String assetsFolderPath = assetPackLocation.assetsPath();
        // For example, "/x/assets" plus "thumbs/a.png" gives "/x/assets/thumbs/a.png". An empty
        // relative path gives the normalized folder itself. An absolute relative path is returned
        // on its own, and a path that normalizes above the root makes concat return null.
        return FilenameUtils.concat(assetsFolderPath, relativeAssetPath);
    }

    public void logPackState(String fileKey) {
        // The query is asynchronous, and the listener runs when the Task completes.
        final Task<AssetPackStates> packStatesTask = assetPackManager.getPackStates(Collections.singletonList(fileKey));
        packStatesTask.addOnCompleteListener(task -> {
            try {
                // getResult throws if the Task failed. The catch below keeps that exception inside
                // the listener.
                AssetPackStates assetPackStates = task.getResult();

                AssetPackState fileState = assetPackStates.packStates().get(fileKey);
                // The state values are read but not used further.
                if (fileState != null) {
                    if (fileState.status() == AssetPackStatus.WAITING_FOR_WIFI) {
                        fileState.totalBytesToDownload();
                    }
                    fileState.status();
                    fileState.name();
                    fileState.errorCode();
                    fileState.bytesDownloaded();
                    fileState.totalBytesToDownload();
                    fileState.transferProgressPercentage();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }

    /**
     * COMPLETED, FAILED and CANCELED end a download. Any other status means more updates may still
     * come.
     */
    private static boolean isFinalStatus(int status) {
        return status == AssetPackStatus.COMPLETED
                || status == AssetPackStatus.FAILED
                || status == AssetPackStatus.CANCELED;
    }

    /**
     * Returns null until the thumbnail pack is on the device.
     */
    public String getThumbnailPath(String relativeAssetPath) {
        return getAssetPath(THUMBNAIL_ASSET_PACK, relativeAssetPath);
    }

    public boolean isThumbnailPackAvailable() {
        return getAssetPath(THUMBNAIL_ASSET_PACK, "") != null;
    }
}
