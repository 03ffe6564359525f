/*
 * Gson model for one entry in a category's "list", with a numeric id, a key and the word text. Of
 * the shown code, only CategoryPageAdapter reads a field, and that field is the word.
 */
package com.android.inputmethod.keyboard.emoji.advance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmojiWord {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("word")
    private String word;

    public Long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getWord() {
        return word;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * Gson calls this constructor and then fills the annotated fields.
     */
    public EmojiWord() {
        // JSON Serialize purpose
    }
}
