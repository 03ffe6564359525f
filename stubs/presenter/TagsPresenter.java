// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "presenter"): loads the tags of a kind ("featured").
package presenter;

import android.content.Context;

public interface TagsPresenter {
    void loadTags(Context context, String type);
}
