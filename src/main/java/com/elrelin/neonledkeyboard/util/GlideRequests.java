/*
 * Subclass of Glide's RequestManager that makes request builders come out as GlideRequest and
 * options as GlideOptions. t builds GlideRequest instances directly, while the other builder
 * methods cast the superclass result to GlideRequest of the matching type, so their casts hold
 * only when the superclass returns such an object. X wraps options that are not GlideOptions
 * before storing them, and r, s and V return this manager's own type for chaining.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void X(@NonNull RequestOptions toSet) {
        // An options object that is already a GlideOptions goes to the superclass as it is. Any
        // other RequestOptions is wrapped by passing it to a on a new GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.X(toSet);
        } else {
            super.X(new GlideOptions().a(toSet));
        }
    }

    @Override
    @NonNull
    public GlideRequests r(RequestListener<Object> requestListener) {
        return (GlideRequests) super.r(requestListener);
    }

    @Override
    @NonNull
    public synchronized GlideRequests s(@NonNull RequestOptions options) {
        return (GlideRequests) super.s(options);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> t(@NonNull Class<ResourceType> resourceClass) {
        // Passes the inherited fields a and b as the Glide and Context arguments of GlideRequest's
        // four-argument constructor, with this manager as the RequestManager.
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> u() {
        // Casting to GlideRequest of Bitmap succeeds only if the superclass builder is a
        // GlideRequest. v, w and x rely on the same condition.
        return (GlideRequest<Bitmap>) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> v() {
        return (GlideRequest<Drawable>) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> w() {
        return (GlideRequest<File>) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> x() {
        return (GlideRequest<GifDrawable>) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> A(@Nullable Object model) {
        // Returns a File-typed request and passes the model on unchanged.
        return (GlideRequest<File>) super.A(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> B() {
        return (GlideRequest<File>) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> k(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.k(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> f(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.f(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> c(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.c(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> e(@Nullable File file) {
        return (GlideRequest<Drawable>) super.e(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> p(@Nullable @RawRes @androidx.annotation.DrawableRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> n(@Nullable Object model) {
        // Unlike A, this variant is typed to Drawable.
        return (GlideRequest<Drawable>) super.n(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> q(@Nullable String string) {
        return (GlideRequest<Drawable>) super.q(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<Drawable> b(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.b(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> d(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.d(model);
    }

    @Override
    @NonNull
    public synchronized GlideRequests V(@NonNull RequestOptions options) {
        return (GlideRequests) super.V(options);
    }
}
