/*
 * Gson model for one category in the advance emoji JSON, with the keys "icon" for the icon file
 * name, "list" for the words and "tag". The no-argument constructor lets Gson create it before
 * filling the fields.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EmojiCategory {

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * The JSON key "list" fills this field; CategoryPageAdapter shows these words as the page
     * text.
     */
    @Expose
    @SerializedName("list")
    private ArrayList<EmojiWord> words;

    @Expose
    @SerializedName("tag")
    private String tag;

    public EmojiCategory() {
        // JSON Serialize purpose
    }

    public String getIcon() {
        return icon;
    }

    public ArrayList<EmojiWord> getWords() {
        return words;
    }

    public String getTag() {
        return tag;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setWords(ArrayList<EmojiWord> words) {
        this.words = words;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
