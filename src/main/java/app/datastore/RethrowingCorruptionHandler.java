package app.datastore;

import androidx.datastore.core.CorruptionException;

import annotations.NonNull;
import annotations.Nullable;

import kotlin.coroutines.Continuation;

// Does not recover from corrupted data: the exception is passed on to the caller.
public final class RethrowingCorruptionHandler<T> implements androidx.datastore.core.CorruptionHandler<T> {
    @Override
    @Nullable
    public Object handleCorruption(@NonNull CorruptionException exception, @NonNull Continuation<? super T> continuation) throws CorruptionException {
        // Throwing rather than returning a replacement value writes no data back, so the read
        // fails with this exception.
        throw exception;
    }
}
