// Stand-in for the Tenor SDK (com.tenor.android, not served): list helpers.
package com.tenor.android.core.util;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
