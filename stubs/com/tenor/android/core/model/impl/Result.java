// Stand-in for the Tenor SDK's GIF result (com.tenor.android.core.model.impl.Result). The stand-in
// ApiClient makes one for each GIF file of the local GIF folder: id and title are the file name
// without extension, url is the file's file: URI.
package com.tenor.android.core.model.impl;

public class Result {
    private final String id;
    private final String title;
    private final String url;

    public Result(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
