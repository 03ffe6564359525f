/*
 * Pairs a LoadStatus with data; the shorter constructors pass null data, and the no-argument one
 * starts at Loading.
 */
package app.constants;

public class LoadResult<T> {
  public LoadStatus status;
  public T data;

  public LoadResult(LoadStatus status) {
    this(status, null);
  }

  public LoadResult() {
    this(LoadStatus.Loading, null);
  }

  public LoadResult(LoadStatus status, T data) {
    this.status = status;
    this.data = data;
  }
}
