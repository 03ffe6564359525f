/*
 * Serializable model of a downloadable item. Gson fills name and file name from their serialized
 * keys, while path, selection and download status are set locally. A display name comes from a
 * string resource when one was given, and otherwise from the stored name.
 */
package com.elrelin.neonledkeyboard.model;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.constants.DownloadStatus;

import java.io.Serializable;

public class DownloadableItem implements Serializable {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("file_name")
    public String fileName;

    public boolean selected;

    public String path;

    /**
     * Every new item starts as NotDownloaded until something updates it.
     */
    public DownloadStatus downloadState = DownloadStatus.NotDownloaded;

    public DownloadableItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * If set, this is used instead of name by getDisplayName.
     */
    @StringRes
    public transient int nameResId;

    public DownloadableItem(Context context, @StringRes int nameResId, String path) {
        // The name is resolved once in the current locale; getDisplayName re-resolves from
        // nameResId, so a later locale change still shows correctly.
        this(context.getString(nameResId), path);
        this.nameResId = nameResId;
    }

    public String getDisplayName(Context context) {
        // A nameResId of 0 means no resource was given, which is the case for items built from a
        // plain name or restored by Gson, since the field is transient.
        return nameResId != 0 ? context.getString(nameResId) : name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
