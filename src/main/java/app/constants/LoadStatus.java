/*
 * Load progress states carried by LoadResult, whose default constructor picks Loading.
 */
package app.constants;

public enum LoadStatus {
  NotStart,
  Loading,
  Success,
  Failed
}
