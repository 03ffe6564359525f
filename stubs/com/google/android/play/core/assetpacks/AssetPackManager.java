// Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play:asset-delivery). No
// Play Store delivers packs here: a pack is the folder of its name in the local packs folder, the
// system property "neon.assetpacks.dir", else the environment variable NEON_ASSETPACKS_DIR, else
// "assetpacks" under the app's files dir. A pack whose folder is there is installed (COMPLETED, its
// location the folder); any other is reported NOT_INSTALLED, and fetching it downloads nothing.
// Listeners get each fetched pack's state on the main thread.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.android.play.core.assetpacks.model.AssetPackStatus;

import standin.LocalFolder;

public class AssetPackManager {
    public static final String PROPERTY = "neon.assetpacks.dir";
    public static final String ENVIRONMENT_VARIABLE = "NEON_ASSETPACKS_DIR";
    private final Context context;
    private final List<AssetPackStateUpdateListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    AssetPackManager(Context context) {
        this.context = context;
    }

    public synchronized void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    /** The pack's location when its folder is there, else null. */
    public AssetPackLocation getPackLocation(String packName) {
        File pack = packFolder(packName);
        return pack.isDirectory() ? new AssetPackLocation(pack.getPath()) : null;
    }

    public Task<AssetPackStates> getPackStates(List<String> packNames) {
        return Tasks.forResult(states(packNames));
    }

    public Task<AssetPackStates> fetch(List<String> packNames) {
        AssetPackStates states = states(packNames);
        List<AssetPackStateUpdateListener> registered;
        synchronized (this) {
            registered = new ArrayList<>(listeners);
        }
        main.post(() -> {
            for (AssetPackState state : states.packStates().values()) {
                for (AssetPackStateUpdateListener listener : registered) {
                    listener.onStateUpdate(state);
                }
            }
        });
        return Tasks.forResult(states);
    }

    private AssetPackStates states(List<String> packNames) {
        Map<String, AssetPackState> states = new HashMap<>();
        for (String packName : packNames) {
            File pack = packFolder(packName);
            long size = pack.isDirectory() ? size(pack) : 0L;
            states.put(packName, new AssetPackState(packName,
                    pack.isDirectory() ? AssetPackStatus.COMPLETED : AssetPackStatus.NOT_INSTALLED, size, size));
        }
        return new AssetPackStates(states);
    }

    private File packFolder(String packName) {
        return new File(LocalFolder.resolve(context, PROPERTY, ENVIRONMENT_VARIABLE, "assetpacks"), packName);
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long total = 0;
        for (File child : children) {
            total += size(child);
        }
        return total;
    }
}
