// Stand-in for the GIPHY UI SDK's entry point (com.giphy.sdk:ui). No GIPHY service is reached: the
// GIF grid (GiphyGridView, GPHContent) lists the local GIF folder of standin.GifFolder (system
// property "neon.gif.dir"). configure keeps the application context that folder is found from.
package com.giphy.sdk.ui;

import android.content.Context;

public final class Giphy {
    public static final Giphy INSTANCE = new Giphy();

    private Context context;

    private Giphy() {
    }

    public void configure(Context context, String apiKey, boolean verificationMode) {
        Context application = context.getApplicationContext();
        this.context = application != null ? application : context;
    }

    /** The context given to configure; null until the app has configured the SDK. */
    public Context getContext() {
        return context;
    }
}
