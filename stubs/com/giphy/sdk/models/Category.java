// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): a GIF category,
// shown by its name and searched by it. The stand-in's categories are the tags of the local GIF folder.
package com.giphy.sdk.models;

public class Category {
    private String name;

    public Category() {
    }

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
