/*
 * Pairs a DownloadStatus with an optional payload; the one-argument constructor leaves payload
 * null.
 */
package app.constants;

public class DownloadResult<T> {
  public DownloadStatus status;
  public T payload;

  public DownloadResult(DownloadStatus status) {
    this.status = status;
  }

  public DownloadResult(DownloadStatus status, T payload) {
    this.status = status;
    this.payload = payload;
  }
}
