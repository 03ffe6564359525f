// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): the renditions
// (sizes) of a GIF. A GIF of the local folder has one file, which serves every rendition.
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
    original,
    fixedWidth,
    fixedHeight,
    fixedWidthSmall
}
