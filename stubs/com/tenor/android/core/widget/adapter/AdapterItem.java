// Stand-in for the Tenor SDK (com.tenor.android, not served): an item of the
// SDK's lists, of a view type, at a position in its page.
package com.tenor.android.core.widget.adapter;

public abstract class AdapterItem {
    private final int type;
    private int position;

    protected AdapterItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public AdapterItem withPosition(int position) {
        this.position = position;
        return this;
    }
}
