/*
 * Keeps downloaded keyboard background images under a cloud_background folder in the app's files
 * directory and fetches them from Firebase Storage under neon_keyboard/background/<category
 * folder>. fetchBackgroundTree recreates that root folder and downloads the tree JSON into it.
 * download replaces one category by fetching its zip, unzipping it and then fetching the category
 * thumbnail. downloadBackground fetches a single image, plus the thumbnail when it is missing.
 * Each returned Single does nothing until subscribed, then emits once from a Storage task
 * listener, and needsUpdate compares the version stored in AppPreferences with the in-memory one
 * set through setVersion.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.elrelin.neonledkeyboard.R;
import com.elrelin.neonledkeyboard.model.BackgroundCategory;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;

import java.io.File;

public class BackgroundManager {
    public static final String CLOUD_BACKGROUND_FOLDER = "cloud_background";
    public static final String BACKGROUND_TREE_FILE = "background_tree.json";

    /**
     * Created on the first getInstance call and reused afterwards, so backgroundVersion is shared
     * by every caller.
     */
    private static BackgroundManager instance;

    /**
     * Stays 0 until setVersion is called; needsUpdate compares it with the value stored in
     * AppPreferences.
     */
    private int backgroundVersion = 0;

    private BackgroundManager() {
    }

    public static BackgroundManager getInstance() {
        if (instance == null) {
            instance = new BackgroundManager();
        }
        return instance;
    }

    /**
     * True when the root cloud_background folder exists; downloadBackground and needsUpdate depend
     * on it, and fetchBackgroundTree is what creates it.
     */
    private boolean hasBackgroundFolder(Context context) {
        File folder = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER);
        return FileUtils.folderExists(folder);
    }

    public boolean hasBackgroundFile(final Context context, final BackgroundCategory mCategory, final String backgroundName) {
        // Looks inside the category subfolder, e.g.
        // files/cloud_background/<folder>/<backgroundName>.
        File folder = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + mCategory.getFolder());
        return FileUtils.fileExists(folder, backgroundName);
    }

    public Single<File> downloadBackground(final Context context, final BackgroundCategory mCategory, final String backgroundName) {
        // Without the root folder no Single is built and the caller gets null rather than an
        // error, so the return value must be checked before subscribing.
        if (hasBackgroundFolder(context)) {
            return Single.create(emitter -> downloadBackgroundFiles(context, mCategory, backgroundName, emitter));
        } else {
            return null;
        }
    }

    private void downloadBackgroundFiles(Context context, BackgroundCategory category, String backgroundName, SingleEmitter<File> emitter) throws Throwable {
        File folder = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + category.getFolder());
        // The category folder is created here so that the image has a directory to be written into
        // even if the category zip was never unzipped.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, backgroundName);
        // Emits the local file once the download succeeds and passes the Storage exception on as
        // the Single's error.
        FirebaseStorage.getInstance().getReference()
                .child("neon_keyboard")
                .child("background")
                .child(category.getFolder())
                .child(backgroundName)
                .getFile(file)
                .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(file))
                .addOnFailureListener(emitter::onError);
        // the thumbnail is fetched as well when it is missing, without waiting for it
        if (!hasBackgroundFile(context, category, category.getThumbnail())) {
            // Written next to the background image, at the path getBackgroundFilePath returns;
            // nothing observes this task, so its failure does not fail the Single.
            File thumbnailFile = new File(folder, category.getThumbnail());
            FirebaseStorage.getInstance().getReference()
                    .child("neon_keyboard")
                    .child("background")
                    .child(category.getFolder())
                    .child(category.getThumbnail())
                    .getFile(thumbnailFile);
        }
    }

    /**
     * Only checks that the category folder exists, not that any image inside it does;
     * getBackgroundPath and getBackgroundFilePath throw when this is false.
     */
    public boolean isCategoryAvailable(final Context context, final BackgroundCategory mCategory) {
        File folder = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + mCategory.getFolder());
        return FileUtils.folderExists(folder);
    }

    /**
     * Runs zip, then unzip, then preview. The unzip step emits cloud_background itself, and the
     * preview is written into the category folder inside it.
     */
    public Single<File> download(final Context context, final BackgroundCategory mCategory) {
        // Each flatMap step starts only after the previous Single succeeds, and the first error
        // ends the chain and reaches the subscriber.
        return downloadCategory(context, mCategory)
                .flatMap(file -> unzipBackground(context, file))
                .flatMap(file -> downloadThumbnail(mCategory, file));
    }

    private SingleSource<File> unzipBackground(Context context, File file) throws Throwable {
        // FileUtils.unzip receives only the zip path; the destination given here is only the value
        // that gets emitted.
        return unzipFile(context, file, new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/"));
    }

    private SingleSource<File> downloadThumbnail(BackgroundCategory mCategory, File file) throws Throwable {
        return downloadPreview(mCategory, file);
    }

    private Single<File> downloadPreview(final BackgroundCategory mCategory, final File result) {
        return Single.create(emitter -> {
            // result is the cloud_background root, so the preview lands at
            // cloud_background/<folder>/<thumbnail>.
            File file = new File(new File(result, mCategory.getFolder()), mCategory.getThumbnail());
            FirebaseStorage.getInstance()
                    .getReference()
                    .child("neon_keyboard")
                    .child("background")
                    .child(mCategory.getFolder())
                    .child(mCategory.getThumbnail())
                    .getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(result))
                    .addOnFailureListener(emitter::onError);
        });
    }

    private Single<File> downloadCategory(final Context context, final BackgroundCategory mCategory) {
        return Single.create(emitter -> {
            File folder = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + mCategory.getFolder());
            // The zip is saved at the root beside the category folder, not inside it, so the
            // deletion below does not remove it.
            File file = new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + mCategory.getZipFile());
            // Removing the old category first means unzipping starts from nothing; if the download
            // then fails, the category stays absent and isCategoryAvailable returns false.
            if (folder.exists()) {
                FileUtils.deleteRecursive(folder);
            }
            FirebaseStorage.getInstance()
                    .getReference()
                    .child("neon_keyboard")
                    .child("background")
                    .child(mCategory.getFolder())
                    .child(mCategory.getZipFile())
                    .getFile(file)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(file))
                    .addOnFailureListener(emitter::onError);
        });
    }

    private Single<File> unzipFile(final Context context, final File file, final File result) {
        return Single.create(emitter -> {
            // An exception thrown by unzip is caught by Single.create and delivered as the error,
            // which stops download before the preview is fetched.
            FileUtils.unzip(file);
            emitter.onSuccess(result);
        });
    }

    public void loadPreview(RequestManager glide, BackgroundCategory cloud, StorageReference ref, ImageView imvThumbnail) {
        // Glide loads the thumbnail straight from <folder>/<thumbnail> under ref and shows
        // ic_close if that fails; nothing is saved locally.
        glide.load(ref.child(cloud.getFolder()).child(cloud.getThumbnail()))
                .error(R.drawable.ic_close)
                .into(imvThumbnail);
    }

    public boolean needsUpdate(final Context context) {
        // Example: a stored version of 5 with an in-memory version of 0, because setVersion was
        // never called, returns true; a missing cloud_background folder also returns true.
        return loadRemoteVersion() != getVersion() || !hasBackgroundFolder(context);
    }

    public int loadRemoteVersion() {
        // Gives 0 when nothing is stored, which equals the initial in-memory version.
        if (AppPreferences.hasBackgroundVersion()) {
            return AppPreferences.getBackgroundVersion();
        }
        return 0;
    }

    public void saveBackgroundVersion(final int version) {
        // Changes only the persisted value; backgroundVersion in memory stays as it is.
        AppPreferences.setBackgroundVersion(version);
    }

    public void setVersion(final int version) {
        this.backgroundVersion = version;
    }

    public int getVersion() {
        return backgroundVersion;
    }

    public Single<File> fetchBackgroundTree(Context mContext) {
        File folder = new File(mContext.getFilesDir(), CLOUD_BACKGROUND_FOLDER);
        File backgroundTreeFile = new File(folder, BackgroundManager.BACKGROUND_TREE_FILE);
        StorageReference reference = FirebaseStorage.getInstance().getReference().child("neon_keyboard");
        return Single.create(emitter -> {
            // The whole root is deleted, including every downloaded category, so after this call
            // each category has to be downloaded again.
            if (folder.exists()) {
                FileUtils.deleteRecursive(folder);
            }
            // mkdir creates only this one level, so it relies on the files directory existing and
            // on the deletion above having succeeded.
            if (!folder.mkdir()) {
                emitter.onError(new Throwable("Cannot create cloud sticker folder!"));
                return;
            }
            reference.child(BackgroundManager.BACKGROUND_TREE_FILE)
                    .getFile(backgroundTreeFile)
                    .addOnSuccessListener(taskSnapshot -> emitter.onSuccess(backgroundTreeFile))
                    .addOnFailureListener(emitter::onError);
        });
    }

    public String getBackgroundPath(final Context context, final BackgroundCategory mCategory, final String background) {
        if (!isCategoryAvailable(context, mCategory)) {
            // Throws an unchecked exception rather than returning null, so isCategoryAvailable
            // should be checked first.
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        // Returns an absolute path under the files directory without checking that the named image
        // itself exists.
        return new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + mCategory.getFolder() + "/" + background).getPath();
    }

    public String getBackgroundFilePath(Context context, BackgroundCategory category) {
        if (!isCategoryAvailable(context, category)) {
            throw new RuntimeException("Cannot get thumbnail of sticker that not avaiable at local");
        }

        // The same thumbnail path that downloadPreview and downloadBackgroundFiles write to.
        return new File(context.getFilesDir(), CLOUD_BACKGROUND_FOLDER + "/" + category.getFolder() + "/" + category.getThumbnail()).getPath();
    }
}
