// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "contract"): the view a search presenter hands its pages of GIFs to.
package contract;

import com.tenor.android.core.response.impl.GifsResponse;

public interface SearchResultsView {
    void onGifsLoaded(GifsResponse response, boolean append);

    void onFailure(Throwable throwable, boolean append);
}
