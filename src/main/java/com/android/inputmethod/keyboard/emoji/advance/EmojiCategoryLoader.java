/*
 * Loads the category list from the asset advance_emoji/advance_emoji.json and parses the JSON
 * array into EmojiCategory objects with Gson. The work is wrapped in a Single, so it runs on the
 * subscriber's scheduler and the asset is read again on each subscription.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EmojiCategoryLoader {

    private final String assetPath = "advance_emoji/advance_emoji.json";

    private Context context;

    public EmojiCategoryLoader(Context context) {
        this.context = context;
    }

    /**
     * The TypeToken keeps the element type, so Gson builds EmojiCategory objects and not generic
     * maps.
     */
    private ArrayList<EmojiCategory> loadCategories(String jsonPath) throws IOException {

        Gson gson = new Gson();

        AssetManager am = context.getAssets();
        InputStream is = am.open(jsonPath);
        String jsonString = readStream(is);
        is.close();

        Type listType = new TypeToken<List<EmojiCategory>>() {
        }.getType();

        return gson.fromJson(jsonString, listType);
    }

    /**
     * Sizes the buffer from available() and decodes it with the platform default charset; an
     * IOException returns null.
     */
    private String readStream(InputStream is) {
        try {

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer, 0, size);

            return new String(buffer);

        } catch (IOException ex) {
            return null;
        }
    }

    /**
     * An IOException thrown by loadCategories leaves this method, and Single.create passes it to
     * the observer's onError.
     */
    private void emitCategories(SingleEmitter<ArrayList<EmojiCategory>> emitter) throws Throwable {
        emitter.onSuccess(loadCategories(assetPath));
    }

    Single<ArrayList<EmojiCategory>> observeCategories() {
        return Single.<ArrayList<EmojiCategory>>create(this::emitCategories);
    }
}
