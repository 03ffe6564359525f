// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): told the result
// of a request, or the error that ended it.
package com.giphy.sdk.network.api;

public interface CompletionHandler<T> {
    void onComplete(T result, Throwable error);
}
