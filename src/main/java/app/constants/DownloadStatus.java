/*
 * Five states a DownloadResult reports, from NotDownloaded through DownloadFailed.
 */
package app.constants;

public enum DownloadStatus {
  NotDownloaded,
  Downloading,
  Downloaded,
  DownloadSuccessfully,
  DownloadFailed
}
