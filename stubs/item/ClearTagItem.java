// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "item"): the tag row's first entry, which clears the chosen tag (its search term is
// empty), so the grid goes back to trending.
package item;

import com.tenor.android.core.model.impl.Tag;

public class ClearTagItem extends TagItem {
    public static final int TYPE = 1;

    public ClearTagItem() {
        super(TYPE, new Tag(""));
    }
}
