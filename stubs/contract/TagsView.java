// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "contract"): the view a tags presenter hands its tags, or its error, to.
package contract;

import com.tenor.android.core.model.impl.Tag;

import java.util.List;

public interface TagsView {
    void onTagsLoaded(List<Tag> tags);

    void onError(Throwable throwable);
}
