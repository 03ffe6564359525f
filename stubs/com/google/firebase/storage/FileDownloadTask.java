// Stand-in for Firebase Storage's download task (com.google.firebase:firebase-storage): a Task of the
// copy the stand-in StorageReference.getFile makes, with progress listeners that get the bytes copied
// so far. The listener methods return this task so that the app can chain them.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Firebase, whose FileDownloadTask is a StorageTask that can be paused, resumed or
 * canceled, this one has no cancel, pause, resume or snapshot calls. So isCanceled is always
 * false, and the task ends only through succeed or fail.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnProgressListener> progressListeners = new ArrayList<>();
    private TaskSnapshot lastProgress;

    FileDownloadTask() {
    }

    /**
     * Firebase's progress listener is the top-level generic OnProgressListener of the storage
     * package; this one is nested here and takes only TaskSnapshot.
     */
    public interface OnProgressListener {
        void onProgress(TaskSnapshot snapshot);
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    /** A listener added after progress was reported first gets the latest progress. */
    public synchronized FileDownloadTask addOnProgressListener(OnProgressListener listener) {
        progressListeners.add(listener);
        if (lastProgress != null) {
            listener.onProgress(lastProgress);
        }
        return this;
    }

    synchronized void progress(long bytesTransferred, long totalByteCount) {
        lastProgress = new TaskSnapshot(bytesTransferred, totalByteCount);
        for (OnProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(lastProgress);
        }
    }

    void succeed(long bytesTransferred, long totalByteCount) {
        source.setResult(new TaskSnapshot(bytesTransferred, totalByteCount));
    }

    void fail(Exception exception) {
        source.setException(exception);
    }

    @Override
    public FileDownloadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnCompleteListener(Activity activity, OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public FileDownloadTask addOnCompleteListener(Executor executor, OnCompleteListener<TaskSnapshot> listener) {
        source.getTask().addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> exceptionType) throws X {
        return source.getTask().getResult(exceptionType);
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }
}
