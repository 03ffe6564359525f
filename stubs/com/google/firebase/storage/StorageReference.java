// Stand-in for Firebase Storage's object reference (com.google.firebase:firebase-storage): a path in
// the local bucket folder of the stand-in FirebaseStorage. The work runs on the main thread, after the
// caller has added its listeners, and the results reach the listeners there, as Firebase delivers them.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class StorageReference {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final File bucket;
    private final String path;

    StorageReference(File bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    /** The reference at the given path below this one; empty segments and slashes are dropped. */
    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.append(childPath.length() > 0 ? "/" : "").append(segment);
            }
        }
        return new StorageReference(bucket, childPath.toString());
    }

    /** The reference one level up, or null at the bucket's root. */
    public StorageReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return new StorageReference(bucket, slash < 0 ? "" : path.substring(0, slash));
    }

    /** Copies the object into the destination file, reporting the bytes copied as it goes. */
    public FileDownloadTask getFile(File destination) {
        FileDownloadTask task = new FileDownloadTask();
        MAIN.post(() -> {
            File source = localFile();
            if (!source.isFile()) {
                task.fail(new FileNotFoundException("Object does not exist at location: " + path));
                return;
            }
            long total = source.length();
            long copied = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[64 * 1024];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                    copied += read;
                    task.progress(copied, total);
                }
            } catch (IOException e) {
                destination.delete();
                task.fail(e);
                return;
            }
            task.succeed(copied, total);
        });
        return task;
    }

    /** The object's bytes; an object larger than maxDownloadSizeBytes fails, as does a missing one. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        MAIN.post(() -> {
            File file = localFile();
            if (!file.isFile()) {
                source.setException(new FileNotFoundException("Object does not exist at location: " + path));
            } else if (file.length() > maxDownloadSizeBytes) {
                source.setException(new IOException("Object at " + path + " is larger than " + maxDownloadSizeBytes + " bytes"));
            } else {
                try {
                    source.setResult(Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** The local file this reference stands for. */
    File localFile() {
        return new File(bucket, path);
    }
}
