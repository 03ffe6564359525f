package com.elrelin.neonledkeyboard.util;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elrelin.neonledkeyboard.model.DownloadCallback;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

import io.reactivex.rxjava3.core.Single;

/**
 * Where the video backgrounds of the video themes are kept on the device once downloaded.
 */
public final class BackgroundMediaResolver {
    private static final String VIDEO_FOLDER = "video";
    private static final BackgroundMediaResolver INSTANCE = new BackgroundMediaResolver();

    private BackgroundMediaResolver() {
    }

    public static BackgroundMediaResolver getInstance() {
        return INSTANCE;
    }

    /**
     * The video file's path, or null while it is not on the device.
     */
    @Nullable
    public String getVideoPath(final Context context, final String videoName) {
        if (videoName == null) {
            return null;
        }
        final File file = new File(new File(context.getFilesDir(), VIDEO_FOLDER), videoName);
        return file.isFile() ? file.getPath() : null;
    }

    /**
     * Fetches a video background from Storage (neon_keyboard/video/NAME) into the video folder,
     * telling the callback the percent done; a video already on the device is not fetched again.
     * A failed download leaves no file behind, so getVideoPath stays null.
     */
    public Single<File> download(final Context context, final String videoName, final DownloadCallback callback) {
        return Single.create(emitter -> {
            final File folder = new File(context.getFilesDir(), VIDEO_FOLDER);
            final File file = new File(folder, videoName);
            if (file.isFile()) {
                emitter.onSuccess(file);
                return;
            }
            folder.mkdirs();
            FirebaseStorage.getInstance()
                    .getReference()
                    .child("neon_keyboard")
                    .child(VIDEO_FOLDER)
                    .child(videoName)
                    .getFile(file)
                    .addOnProgressListener(snapshot -> {
                        if (snapshot.getTotalByteCount() > 0) {
                            callback.onProgress((int) (100 * snapshot.getBytesTransferred() / snapshot.getTotalByteCount()));
                        }
                    })
                    .addOnSuccessListener(snapshot -> emitter.onSuccess(file))
                    .addOnFailureListener(e -> {
                        file.delete();
                        emitter.onError(e);
                    });
        });
    }
}
