/*
 * A download's state: not started, running, failed or finished.
 */
package com.lanbenix.unsplashapi.data

enum class DownloadStatus {
    NotDownloaded,
    Downloading,
    DownloadFailed,
    DownloadSuccessfully
}
