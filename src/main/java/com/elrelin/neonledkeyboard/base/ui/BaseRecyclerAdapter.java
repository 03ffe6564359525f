/*
 * RecyclerView adapter base that keeps the Context given at construction and exposes resource and
 * formatted string lookups through it, so subclasses can resolve text while binding rows. A click
 * listener typed to the row model is stored for subclasses to invoke. It stays null until
 * setItemClickListener is called.
 */
package com.elrelin.neonledkeyboard.base.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.OnItemClickListener;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder, Model> extends RecyclerView.Adapter<VH> {
    protected OnItemClickListener<Model> itemClickListener;
    private final Context context;

    public BaseRecyclerAdapter(@NonNull Context context) {
        this.context = context;
    }

    protected Context getContext() {
        return context;
    }

    public OnItemClickListener<Model> getItemClickListener() {
        return itemClickListener;
    }

    protected Resources getResources() {
        return context.getResources();
    }

    protected String getString(int resId) {
        return context.getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public void setItemClickListener(@NonNull OnItemClickListener<Model> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
