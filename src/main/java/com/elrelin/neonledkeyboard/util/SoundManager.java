/*
 * Downloads keyboard sound files from Firebase Storage under neon_keyboard/sound into a
 * cloud_sound folder in the app's files directory, and tracks whether that folder is out of date.
 * fetchSoundTree recreates the folder and downloads sound_tree.json into it. downloadSound writes
 * each sound beside the tree file, and getSoundPath, hasSoundFile and deleteSound find files by
 * name in that same folder. needsUpdate compares the version saved in AppPreferences with one read
 * from Firebase Remote Config.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;

import com.elrelin.neonledkeyboard.model.DownloadableItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public class SoundManager {
    public static final String CLOUD_SOUND_FOLDER = "cloud_sound";
    public static final String SOUND_TREE_FILE = "sound_tree.json";

    private static SoundManager instance;

    /**
     * 0 means not fetched yet; fetchSoundVersion reads Remote Config while it is 0 or while the
     * tree file is missing.
     */
    private int soundVersion = 0;

    private SoundManager() {
    }

    private boolean hasSoundFolder(Context context) {
        File folder = new File(context.getFilesDir(), CLOUD_SOUND_FOLDER);
        return FileUtils.folderExists(folder);
    }

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public Single<File> downloadSound(final Context context, final DownloadableItem sound) {
        return Single.create(emitter -> {
            // No folder is created here; the file goes straight into cloud_sound, which
            // fetchSoundTree creates, and sound.fileName is also the Storage object name.
            File file = new File(context.getFilesDir(), CLOUD_SOUND_FOLDER + "/" + sound.fileName);
            FirebaseStorage.getInstance().getReference()
                    .child("neon_keyboard")
                    .child("sound")
                    .child(sound.fileName)
                    .getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(file))
                    .addOnFailureListener(emitter::onError);
        });
    }

    public Single<File> fetchSoundTree(Context mContext) {
        File folder = new File(mContext.getFilesDir(), CLOUD_SOUND_FOLDER);
        File soundTreeFile = new File(folder, SoundManager.SOUND_TREE_FILE);
        StorageReference reference = FirebaseStorage.getInstance().getReference().child("neon_keyboard");
        return Single.create(emitter -> {
            // Deleting the folder first removes every sound downloaded before, so hasSoundFile is
            // false for all of them until they are downloaded again.
            if (folder.exists()) {
                FileUtils.deleteRecursive(folder);
            }
            if (!folder.mkdir()) {
                emitter.onError(new Throwable("Cannot create cloud sticker folder!"));
                return;
            }
            reference.child(SoundManager.SOUND_TREE_FILE)
                    .getFile(soundTreeFile)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(soundTreeFile))
                    .addOnFailureListener(emitter::onError);
        });
    }

    public int loadSoundVersion() {
        if (AppPreferences.hasSoundVersion()) {
            return AppPreferences.getSoundVersion();
        }
        return 0;
    }

    public int fetchSoundVersion(Context context) {
        // Example: with soundVersion 0 and a Remote Config value of 7, this stores 7 and returns
        // it, and later calls return 7 without reading Remote Config while the tree file exists.
        // If Remote Config has no value, getLong gives 0, so the read happens again on the next
        // call.
        if (soundVersion == 0 || !hasSoundFile(context, SOUND_TREE_FILE)) {
            long remoteVersion = FirebaseRemoteConfig.getInstance().getLong("keyboard_sound_version");
            SoundManager.getInstance().setSoundVersion((int) remoteVersion);
            setSoundVersion((int) remoteVersion);
        }
        return soundVersion;
    }

    public String getSoundPath(final Context context, final String sound) {
        // Throws an unchecked exception rather than returning a path to a file that is not there.
        if (!hasSoundFile(context, sound)) {
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        return new File(context.getFilesDir(), CLOUD_SOUND_FOLDER + "/" + sound).getPath();
    }

    public boolean hasSoundFile(final Context context, final String fileName) {
        File folder = new File(context.getFilesDir(), CLOUD_SOUND_FOLDER);
        return FileUtils.fileExists(folder, fileName);
    }

    public boolean deleteSound(final Context context, final String fileName) {
        File folder = new File(context.getFilesDir(), CLOUD_SOUND_FOLDER);
        return FileUtils.deleteFile(folder, fileName);
    }

    public boolean needsUpdate(final Context context) {
        // Any one of the three conditions is enough. fetchSoundVersion runs after loadSoundVersion
        // and may read Remote Config, so this check can change soundVersion.
        return loadSoundVersion() != fetchSoundVersion(context)
                || !hasSoundFolder(context)
                || !hasSoundFile(context, SOUND_TREE_FILE);
    }

    public void saveSoundVersion(final int version) {
        // Saving the value fetchSoundVersion returned makes the first condition in needsUpdate
        // false.
        AppPreferences.setSoundVersion(version);
    }

    public void setSoundVersion(final int version) {
        this.soundVersion = version;
    }

}
