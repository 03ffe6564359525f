/*
 * Reads the sticker tree JSON from the app's files directory with Gson and offers it as RxJava
 * Singles, either as all categories or as only those that StickerManager reports as present on the
 * device. The work runs when a Single is subscribed, on whatever scheduler the caller picks. Read
 * or parse errors thrown inside Single.create reach the subscriber's onError.
 */
package com.android.inputmethod.keyboard.emoji.sticker;

import android.content.Context;

import com.elrelin.neonledkeyboard.util.StickerManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import model.StickerCategory;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StickerRepository {
    private Context context;
    private String localStickerPath = "local_sticker/sticker.json";
    
    public StickerRepository(Context mContext) {
        this.context = mContext;
    }
    
    /**
     * The file is opened before the try block, so a missing file throws FileNotFoundException
     * before there is a reader to close. After that the reader is closed in finally even when
     * parsing fails, and the parsed categories are copied into a new ArrayList.
     */
    private List<StickerCategory> readCloudCategoriesFile(final Context context) throws IOException {
        String path = "cloud_sticker/sticker_tree_newui.json";
        File stickerTreeFile = new File(context.getFilesDir(), path);
        List<StickerCategory> cloudStickerCategories = new ArrayList<>();
        Type collectionType = new TypeToken<List<StickerCategory>>(){}.getType();
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new FileReader(stickerTreeFile));
        try {
            List<StickerCategory> fetchedCategories = gson.fromJson(reader, collectionType);
            cloudStickerCategories.addAll(fetchedCategories);
        } finally {
            reader.close();
        }
        return cloudStickerCategories;
    }

    private void emitCloudCategories(Context context, SingleEmitter<List<StickerCategory>> emitter) throws Throwable {
        List<StickerCategory> categories = readCloudCategoriesFile(context);
        emitter.onSuccess(categories);
    }

    // Emits only the categories whose stickers are present on the device
    private void emitAvailableCategories(Context context, SingleEmitter<List<StickerCategory>> emitter) throws Throwable {
        List<StickerCategory> allCategories = readCloudCategoriesFile(context);
        List<StickerCategory> availableCategories = new ArrayList<>();
        for (StickerCategory category: allCategories) {
            // Each category is checked against the files on disk separately, and the result keeps
            // the tree's order.
            boolean scrollDownAvailable = StickerManager.getInstance().isAvailableLocally(context, category);
            if (scrollDownAvailable)
                availableCategories.add(category);
        }
        emitter.onSuccess(availableCategories);
    }
    
    /**
     * Single.create delays the read until subscription, so every subscription reads and parses the
     * file again.
     */
    public Single<List<StickerCategory>> loadCloudCategories(final Context context) {
        return Single.create(emitter -> emitCloudCategories(context, emitter));
    }

    public Single<List<StickerCategory>> loadAvailableCategories(final  Context context) {
        return Single.create(emitter -> emitAvailableCategories(context, emitter));
    }
}
