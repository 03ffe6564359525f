// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the kind of
// media a search asks for. The local GIF folder holds GIFs only.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif
}
