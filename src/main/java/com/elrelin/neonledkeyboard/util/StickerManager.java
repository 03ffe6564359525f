/*
 * Downloads sticker categories from Firebase Storage and keeps them under a cloud_sticker folder
 * in the app's files directory. fetchStickerTree saves the sticker tree JSON from neon_keyboard
 * into that folder. download runs four steps in order for one category: it fetches the zip into
 * the category folder while reporting progress, unzips it, then fetches the thumbnail and the pack
 * file from emoji_keyboard/sticker/<folder> into the same folder. isAvailableLocally checks for
 * what those steps leave behind, and the path getters throw when it is false.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.model.DownloadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import model.StickerCategory;

import java.io.File;

public class StickerManager {

    public static final String LOCAL_STICKER_FOLDER = "local_sticker";
    public static final String CLOUD_STICKER_FOLDER = "cloud_sticker";
    public static final String STICKER_TREE_FILE = "sticker_tree_newui.json";

    private static StickerManager instance;

    private String localFolder = LOCAL_STICKER_FOLDER;
    private String stickerJsonName = "sticker.json";

    private int minVersion = 3;
    /**
     * Starts as the stored cloud sticker version read in the constructor; setVersion replaces it
     * in memory only.
     */
    private int version = 0;

    private StickerManager() {
        // AppPreferences is read while the singleton is first built, so it has to be usable before
        // the first getInstance call.
        version = loadVersion();
    }

    public static StickerManager getInstance() {
        if (instance == null) {
            instance = new StickerManager();
        }
        return instance;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public String getStickerPath(final Context context, final StickerCategory mCategory, final String sticker) {
        if (!isAvailableLocally(context, mCategory)) {
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        // Unlike the other getters, this returns a path relative to the files directory. The
        // folder name appears twice to match the nested folder that isAvailableLocally checks,
        // e.g. cloud_sticker/cats/cats/smile.png.
        return CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder() + "/" + mCategory.getFolder() + "/" + sticker;
    }

    public String getThumbnailPath(Context context, StickerCategory mCategory) {
        if (!isAvailableLocally(context, mCategory)) {
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        // The thumbnail sits directly in the category folder, where downloadThumbnailFile writes
        // it.
        File file = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder() + "/" + mCategory.getThumbnail());
        return file.getPath();
    }

    public String getStickerFilePath(Context context, StickerCategory mCategory) {
        if (!isAvailableLocally(context, mCategory)) {
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        // The pack file also sits directly in the category folder, where downloadCategory writes
        // it.
        File file = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder() + "/" + mCategory.getPackFile());
        return file.getPath();
    }

    public boolean isAvailableLocally(final Context context, final StickerCategory mCategory) {
        // All four checks must pass. For example, a download that unzipped but failed on the pack
        // file leaves the category reported as unavailable.
        File folder = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder());

        // category folder
        if (!FileUtils.folderExists(folder)) {
            return false;
        }

        // extracted folder inside the category folder
        File categoryFolder = new File(folder, mCategory.getFolder());
        if (!FileUtils.folderExists(categoryFolder)) {
            return false;
        }

        // pack
        File packFile = new File(folder, mCategory.getPackFile());
        if (!packFile.exists()) {
            return false;
        }

        // thumbnail
        File thumbnailFile = new File(folder, mCategory.getThumbnail());
        if (!thumbnailFile.exists()) {
            return false;
        }

        return true;
    }

    public void loadThumbnail(RequestManager glide, StickerCategory cloud, StorageReference ref, ImageView imvThumbnail) {
        // Passes the view, the reference <folder>/<thumbnail> under ref, and the Glide manager to
        // a Kotlin extension.
        ViewExtKt.loadImageStorageRef(imvThumbnail, ref.child(cloud.getFolder()).child(cloud.getThumbnail()), glide);
    }

    private boolean hasCloudFolder(Context context) {
        File folder = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER);
        return FileUtils.folderExists(folder);
    }

    public boolean needsUpdate(final Context context) {
        // remoteVersion is the in-memory value, which the constructor loaded from this same
        // preference, so the two differ only after setVersion is given another number.
        int savedVersion = AppPreferences.getCloudStickerVersion();
        int remoteVersion = getInstance().getVersion();
        File folder = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER);
        boolean tree = FileUtils.fileExists(folder, STICKER_TREE_FILE);
        // Example: a stored value of 4 followed by setVersion(5) returns true even when the folder
        // and tree file exist, and saveVersion(5) makes that check false again.
        return savedVersion != remoteVersion || !getInstance().hasCloudFolder(context) || !tree;
    }

    public int loadVersion() {
        if (AppPreferences.hasCloudStickerVersion()) {
            return AppPreferences.getCloudStickerVersion();
        }
        return 0;
    }

    /**
     * Reads the local sticker key, a separate preference from the one loadVersion reads;
     * saveCloudVersion writes this key and saveVersion writes the other.
     */
    public int loadSavedVersion() {
        if (AppPreferences.hasLocalStickerVersion()) {
            return AppPreferences.getLocalStickerVersion();
        }
        return 0;
    }

    public void saveVersion(final int version) {
        AppPreferences.setCloudStickerVersion(version);
    }

    public void setVersion(final int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void saveCloudVersion(final int version) {
        AppPreferences.setLocalStickerVersion(version);
    }

    public Single<File> download(final Context context, final StickerCategory mCategory, DownloadCallback mListener) {
        // Each step waits for the previous one. The zip step emits the zip file, unzipping emits
        // the category folder, and both download steps emit that folder again, so subscribers
        // receive the category folder.
        return downloadTree(context, mCategory, mListener)
                .flatMap(file -> extractCategory(context, mCategory, file))
                .flatMap(file -> downloadThumbnail(mCategory, file))
                .flatMap(file -> downloadCategoryFile(mCategory, file));
    }

    private SingleSource<File> extractCategory(Context context, StickerCategory mCategory, File file) throws Throwable {
        // FileUtils.unzip receives only the zip file; the category folder given here is only the
        // emitted value.
        return unzipFile(context, file, new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder() + "/"));
    }

    private SingleSource<File> downloadThumbnail(StickerCategory mCategory, File file) throws Throwable {
        return downloadThumbnailFile(mCategory, file);
    }

    private Single<File> downloadThumbnailFile(final StickerCategory mCategory, final File result) {
        return Single.create(emitter -> {
            // Stored beside the zip in the category folder, where isAvailableLocally and
            // getThumbnailPath look for it.
            File file = new File(result, mCategory.getThumbnail());
            FirebaseStorage.getInstance()
                    .getReference()
                    .child("emoji_keyboard")
                    .child("sticker")
                    .child(mCategory.getFolder())
                    .child(mCategory.getThumbnail())
                    .getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(result))
                    .addOnFailureListener(emitter::onError);
        });
    }

    private SingleSource<File> downloadCategoryFile(StickerCategory mCategory, File file) throws Throwable {
        return downloadCategory(mCategory, file);
    }

    private Single<File> downloadCategory(final StickerCategory mCategory, final File result) {
        return Single.create(emitter -> {
            File file = new File(result, mCategory.getPackFile());
            FirebaseStorage.getInstance()
                    .getReference()
                    .child("emoji_keyboard")
                    .child("sticker")
                    .child(mCategory.getFolder())
                    .child(mCategory.getPackFile())
                    .getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(result))
                    .addOnFailureListener(emitter::onError);
        });
    }

    private Single<File> downloadTree(final Context context, final StickerCategory mCategory, DownloadCallback mListener) {
        return Single.create(emitter -> {
            File result = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder());
            File file = new File(context.getFilesDir(), CLOUD_STICKER_FOLDER + "/" + mCategory.getFolder() + "/" + mCategory.getZipFile());

            // Any earlier copy of the category is deleted first, so old and new files are never
            // mixed.
            if (result.exists()) {
                FileUtils.deleteRecursive(result);
            }

            if (!result.exists()) {
                // mkdir creates only this one level, so cloud_sticker must already exist;
                // fetchStickerTree creates it.
                if (!result.mkdir()) {
                    emitter.onError(new Throwable("Cannot create folder " + result.getPath()));
                    return;
                }
            }

            FirebaseStorage.getInstance().getReference().child("emoji_keyboard").child("sticker").child(mCategory.getFolder()).child(mCategory.getZipFile()).getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(file))
                    .addOnFailureListener(exception -> {
                        // A failed download removes the new folder, so isAvailableLocally reports
                        // false rather than finding a half-filled folder.
                        if (result.exists()) {
                            FileUtils.deleteRecursive(result);
                        }
                        emitter.onError(exception);
                    })
                    .addOnProgressListener(taskSnapshot -> {
                        // Reports with no positive total are skipped so that the division below
                        // never divides by zero.
                        if (taskSnapshot.getTotalByteCount() <= 0) {
                            return;
                        }
                        // Example: 512 of 2048 bytes gives 25.0, reported as 25; the cast
                        // truncates rather than rounds, so 99.9 becomes 99.
                        float progress = taskSnapshot.getBytesTransferred() * 100.0F / taskSnapshot.getTotalByteCount();
                        mListener.onProgress((int) progress);
                    });
        });
    }

    public Single<File> fetchStickerTree(Context mContext) {
        return Single.create(emitter -> {
            File result = new File(mContext.getFilesDir(), CLOUD_STICKER_FOLDER);
            File file = new File(result, STICKER_TREE_FILE);

            // Unlike the background and sound trees, the existing folder and its downloaded
            // categories are kept here.
            if (!result.exists()) {
                if (!result.mkdir()) {
                    emitter.onError(new Throwable("Cannot create cloud sticker folder!"));
                    return;
                }
            }

            try {
                // Sets up the default Firebase app if there is none yet, since
                // FirebaseStorage.getInstance needs one.
                if (FirebaseApp.getApps(mContext).isEmpty()) {
                    FirebaseApp.initializeApp(mContext);
                }

                FirebaseStorage.getInstance()
                        .getReference()
                        .child("neon_keyboard")
                        .child(STICKER_TREE_FILE)
                        .getFile(file)
                        .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(file))
                        .addOnFailureListener(emitter::onError);
            } catch (Exception e) {
                // Failures thrown synchronously, such as errors during setup, go to the subscriber
                // instead of escaping the lambda.
                emitter.onError(e);
            }
        });
    }

    private Single<File> unzipFile(final Context context, final File file, final File result) {
        return Single.create(emitter -> {
            // An exception from unzip is caught by Single.create and becomes the error, which
            // stops download before the thumbnail and pack are fetched.
            FileUtils.unzip(file);
            emitter.onSuccess(result);
        });
    }
}
