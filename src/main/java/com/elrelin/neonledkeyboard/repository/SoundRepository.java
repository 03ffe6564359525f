/*
 * The key sounds the sound screens list: first the sounds bundled in the assets' sound folder,
 * then the ones the sound tree names (cloud_sound/sound_tree.json, which SoundManager fetches from
 * storage). Bundled items carry their asset path and no selected flag; tree items carry the flag,
 * which the screens read as "download on demand", and a file path once SoundManager holds the file.
 */
package com.elrelin.neonledkeyboard.repository;

import android.app.Application;
import android.content.Context;

import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.elrelin.neonledkeyboard.util.SoundManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import app.constants.DownloadStatus;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SoundRepository {
    /**
     * The assets folder of the bundled sounds; their paths are relative to the assets.
     */
    public static final String ASSET_SOUND_FOLDER = "sound";

    private final Application application;

    public SoundRepository(Application application) {
        this.application = application;
    }

    /**
     * Reads on subscription, so callers choose the thread. A missing tree file only leaves the
     * remote part out; a tree that cannot be read fails the Single.
     */
    public Single<List<DownloadableItem>> getSoundList(Context context) {
        return Single.fromCallable(() -> {
            List<DownloadableItem> sounds = getBundledSounds(context);
            sounds.addAll(getTreeSounds(context));
            return sounds;
        });
    }

    private List<DownloadableItem> getBundledSounds(Context context) throws IOException {
        List<DownloadableItem> sounds = new ArrayList<>();
        String[] files = context.getAssets().list(ASSET_SOUND_FOLDER);
        if (files != null) {
            for (String file : files) {
                // "type1.mp3" is listed as "type1".
                int dot = file.lastIndexOf('.');
                String name = dot > 0 ? file.substring(0, dot) : file;
                sounds.add(new DownloadableItem(name, ASSET_SOUND_FOLDER + "/" + file));
            }
        }
        return sounds;
    }

    private List<DownloadableItem> getTreeSounds(Context context) throws IOException {
        File treeFile = new File(context.getFilesDir(), SoundManager.CLOUD_SOUND_FOLDER + "/" + SoundManager.SOUND_TREE_FILE);
        List<DownloadableItem> sounds = new ArrayList<>();
        if (!treeFile.exists()) {
            return sounds;
        }
        // The TypeToken keeps the element type, which Gson cannot see through erasure.
        Type collectionType = new TypeToken<List<DownloadableItem>>(){}.getType();
        List<DownloadableItem> listed;
        try (JsonReader reader = new JsonReader(new FileReader(treeFile))) {
            listed = new Gson().fromJson(reader, collectionType);
        }
        if (listed == null) {
            return sounds;
        }
        SoundManager soundManager = SoundManager.getInstance();
        for (DownloadableItem sound : listed) {
            sound.selected = true;
            sound.downloadState = DownloadStatus.NotDownloaded;
            sound.path = soundManager.hasSoundFile(context, sound.fileName)
                    ? soundManager.getSoundPath(context, sound.fileName) : null;
            sounds.add(sound);
        }
        return sounds;
    }
}
