// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "presenter"): loads pages of search results or trending GIFs; pos is the paging cursor
// of the previous page ("" for the first), append whether the page adds to the shown ones.
package presenter;

public interface SearchPresenter {
    void search(String query, int limit, String pos, boolean append);

    void loadTrending(int limit, String pos, boolean append);
}
