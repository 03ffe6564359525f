package com.elrelin.neonledkeyboard.ui.keyboardwidget.gif.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor on the Tenor client, kept for the move of the GIF service to Klipy: requests are
 * passed on as they are, so the configured GIF service answers them.
 */
public class KlipyMigrationInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
