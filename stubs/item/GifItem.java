// Stand-in for the Tenor SDK (com.tenor.android, not served), named by the app in
// the package "item"): a GIF result in the GIF grid.
package item;

import com.tenor.android.core.model.impl.Result;
import com.tenor.android.core.widget.adapter.AdapterItem;

public class GifItem extends AdapterItem {
    private final Result result;

    public GifItem(int type, Result result) {
        super(type);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }
}
