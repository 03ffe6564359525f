// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the content
// rating a search asks for. The local GIF folder's files carry no rating, so every file passes.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    pg13
}
