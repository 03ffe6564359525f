// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "item"): a search tag in the tag row.
package item;

import com.tenor.android.core.model.impl.Tag;
import com.tenor.android.core.widget.adapter.AdapterItem;

public class TagItem extends AdapterItem {
    private final Tag tag;

    public TagItem(int type, Tag tag) {
        super(type);
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }
}
