package com.elrelin.neonledkeyboard.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.inputmethod.keyboard.KeyMediaStyle;
import com.elrelin.neonledkeyboard.model.DownloadCallback;
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeViewModel;
import com.elrelin.neonledkeyboard.ui.wiget.DownloadDialog;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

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

    /**
     * Runs onReady once the video theme's background is on the device: at once when it is there,
     * else after the download ThemeViewModel runs, which a DownloadDialog shows. After a success the
     * dialog's Next continues; closing it before, or after a failure, leaves onReady unrun.
     */
    public void prepare(final Activity activity, final ThemeViewModel viewModel, final KeyMediaStyle theme, final Runnable onReady) {
        if (theme.videoBackgroundName == null || getVideoPath(activity, theme.videoBackgroundName) != null) {
            onReady.run();
            return;
        }
        final boolean[] downloaded = {false};
        final DownloadDialog dialog = DownloadDialog.Companion.create(activity);
        dialog.setOnCloseListener(() -> {
            if (downloaded[0]) {
                onReady.run();
            }
            return Unit.INSTANCE;
        });
        dialog.show();
        dialog.showDownloading();
        viewModel.downloadVideo(theme.videoBackgroundName, new ThemeViewModel.DownloadCallback() {
            @Override
            public void onProgress(int percent) {
                dialog.setProgress(percent);
            }

            @Override
            public void onFailure() {
                dialog.showFailed();
            }

            @Override
            public void onSuccess() {
                downloaded[0] = true;
                dialog.showSuccess();
            }
        });
    }
}
