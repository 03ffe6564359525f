// Stand-in for the Tenor SDK's API service builder (com.tenor.android.core.network.ApiService). No
// Tenor server is reached: the client built from it (ApiClient) answers from the local GIF folder of
// standin.GifFolder (system property "neon.gif.dir"). The builder keeps the keys and interceptors the
// app gives it; with no HTTP requests made, the interceptors are never run.
package com.tenor.android.core.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public final class ApiService {
    private ApiService() {
    }

    public interface IBuilder {
        IBuilder apiKey(String apiKey);

        IBuilder clientKey(String clientKey);

        IBuilder interceptor(Interceptor interceptor);
    }

    public static class Builder<T> implements IBuilder {
        final Context context;
        final Class<T> clientClass;
        String apiKey;
        String clientKey;
        final List<Interceptor> interceptors = new ArrayList<>();

        public Builder(Context context, Class<T> clientClass) {
            this.context = context;
            this.clientClass = clientClass;
        }

        @Override
        public IBuilder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @Override
        public IBuilder clientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        @Override
        public IBuilder interceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
