// Stand-in for the Tenor SDK (com.tenor.android, not served): a scroll listener made for an owner. The
// SDK's kept its owner weakly, so that a listener left on a list would not keep the owner alive; the
// stand-in needs nothing of the owner and keeps no reference to it at all.
package com.tenor.android.core.weakref;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WeakRefOnScrollListener<T> extends RecyclerView.OnScrollListener {
    public WeakRefOnScrollListener(T owner) {
    }
}
