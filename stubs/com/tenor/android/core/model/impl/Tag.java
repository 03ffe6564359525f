// Stand-in for the Tenor SDK's search tag (com.tenor.android.core.model.impl.Tag): a featured tag of
// the local GIF folder, shown by its name and searched by the same term.
package com.tenor.android.core.model.impl;

public class Tag {
    private final String searchTerm;

    public Tag(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    public String getName() {
        return searchTerm;
    }

    public String getSearchTerm() {
        return searchTerm;
    }
}
