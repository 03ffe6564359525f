/*
 * Keeps a JSON array of added sticker category names in private shared preferences under a single
 * key. Names can be appended through hand-built JSON, replaced wholesale from a category list,
 * removed, listed, or used to filter a category list into saved order. An empty stored string
 * means nothing has been saved yet.
 */
package com.elrelin.neonledkeyboard.ui.sticker;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import model.StickerCategory;

import java.util.ArrayList;
import java.util.List;

public class StickerStorage {
    private static final String PREFS_NAME = "sticker-manager";
    private static final String KEY_STICKERS = "key_json_sticker_add";

    private final SharedPreferences preferences;

    public StickerStorage(final Context context) {
        // The application context is used, so the storage holds no reference to an activity.
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void addSticker(String stickerName) {
        String json = preferences.getString(KEY_STICKERS, "");

        StringBuilder sbJson = new StringBuilder();
        // Builds the array text by hand: with nothing stored, adding a gives ["a"]; with ["a"]
        // stored, the trailing bracket is cut and ,"b"] appended, giving ["a","b"].
        if (json.isEmpty() || json.equals("[]")) {
            sbJson.append("[");
        } else {
            // drop the closing bracket so the new name can be appended
            sbJson.append(json);
            sbJson.deleteCharAt(json.length() - 1);
            sbJson.append(",");
        }

        sbJson.append("\"").append(stickerName).append("\"");
        sbJson.append("]");

        preferences.edit().putString(KEY_STICKERS, sbJson.toString()).apply();
    }

    public void saveDownloadedStickers(List<StickerCategory> stickers) {
        Gson gson = new Gson();
        List<String> names = new ArrayList<>();

        // Replaces the whole stored array with only the categories flagged as selected, in list
        // order; if none are flagged the stored value becomes [].
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i).isSelected()) {
                names.add(stickers.get(i).getName());
            }
        }

        preferences.edit().putString(KEY_STICKERS, gson.toJson(names)).apply();
    }

    public boolean containsSticker(String stickerName) {
        // Compares whole stored names, so "Cat" does not match a stored "Cats".
        List<String> saved = getSavedStickerNames();
        return saved != null && saved.contains(stickerName);
    }

    public List<StickerCategory> filterSavedStickers(List<StickerCategory> lsDownloaded) {
        String json = preferences.getString(KEY_STICKERS, "");
        if (json.equals("")) {
            // With nothing stored, every downloaded category passes through unchanged.
            return lsDownloaded;
        }

        Gson gson = new Gson();
        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };
        List<String> saved = gson.fromJson(json, token.getType());
        List<StickerCategory> stickers = new ArrayList<>();
        // Output follows saved-name order: saved ["b","a"] over categories a, b, c yields b then
        // a, and c is dropped.
        for (String stickerName : saved) {
            for (StickerCategory it : lsDownloaded) {
                if (it.getName().equals(stickerName)) {
                    stickers.add(it);
                }
            }
        }

        return stickers;
    }

    public List<String> getSavedStickerNames() {
        String json = preferences.getString(KEY_STICKERS, "");
        if (json.equals("")) {
            // Returns null, not an empty list, when nothing has been stored.
            return null;
        }

        Gson gson = new Gson();
        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };
        return gson.fromJson(json, token.getType());
    }

    public void removeSticker(String stickerName) {
        Gson gson = new Gson();
        List<String> saved = getSavedStickerNames();
        if (saved == null) {
            return;
        }

        // List.remove(Object) drops only the first matching name.
        saved.remove(stickerName);

        preferences.edit().putString(KEY_STICKERS, gson.toJson(saved)).apply();
    }
}
