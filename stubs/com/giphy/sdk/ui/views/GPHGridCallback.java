// Stand-in for the GIPHY SDK (com.giphy.sdk:ui / core, not served): told when the grid
// has loaded more GIFs (the count it now shows) and when the user picks one.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void contentDidUpdate(int resultCount);

    void didSelectMedia(Media media);
}
