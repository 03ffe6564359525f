/*
 * Narrows a Glide RequestBuilder so that the builder methods overridden here return
 * GlideRequest<TranscodeType> instead of the base type, and chained calls keep this subclass.
 * Apart from q1, each override passes its arguments unchanged to the superclass method of the same
 * name and casts the result, without adding logic of its own. A cast holds only while the
 * superclass returns this object or another GlideRequest; otherwise the call throws
 * ClassCastException. GlideRequests makes instances through the four-argument constructor, and q1
 * uses the two-argument one to build a File-typed request from this one.
 */
package com.elrelin.neonledkeyboard.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.File;
import java.net.URL;
import java.util.List;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, like the other constructor, so only classes in this package can create
     * requests. It hands the transcode class and an existing builder to the superclass
     * constructor.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The constructor GlideRequests.t calls, passing its own inherited fields as the Glide and
     * Context arguments.
     */
    GlideRequest(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The argument may be a raw or a drawable resource id, as the two annotations allow; both are
     * passed on as the same Integer.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p(@Nullable @RawRes @androidx.annotation.DrawableRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> n(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.n(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> q(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.q(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> b(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.b(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> d(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.d(model);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> u0() {
        return (GlideRequest<TranscodeType>) super.u0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v0(boolean isRequired) {
        return (GlideRequest<TranscodeType>) super.v0(isRequired);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w0() {
        return (GlideRequest<TranscodeType>) super.w0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x0() {
        return (GlideRequest<TranscodeType>) super.x0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y0() {
        return (GlideRequest<TranscodeType>) super.y0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z0() {
        return (GlideRequest<TranscodeType>) super.z0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.B0(transformation);
    }

    /**
     * The type parameter Y ties resourceClass to the Transformation's type, so a mismatched pair
     * fails to compile. D0 and Y0 share this shape.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> D0(@NonNull Class<Y> resourceClass,
                                              @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.D0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E0(int radius) {
        // The int passes through unchecked.
        return (GlideRequest<TranscodeType>) super.E0(radius);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> G0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.G0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> H0(@androidx.annotation.DrawableRes int drawableResId) {
        return (GlideRequest<TranscodeType>) super.H0(drawableResId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.I0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> J0(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideRequest<TranscodeType>) super.J0(priority);
    }

    /**
     * Y makes the compiler check that the value matches the Option's type.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> P0(@NonNull Option<Y> option,
                                              @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.P0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> Q0(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.Q0(key);
    }

    /**
     * FloatRange allows only 0.0 to 1.0 as a lint check. The value is not checked at run time
     * here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> R0(
            @androidx.annotation.FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.R0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> S0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.S0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e1(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.e1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> T0(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.T0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    /**
     * The deprecated counterpart of R0 takes the same float but has no range annotation.
     */
    @Override
    @CheckResult
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> R1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.R1(sizeMultiplier);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> g() {
        return (GlideRequest<TranscodeType>) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> S1(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.S1(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    /**
     * Null is allowed by the annotation and goes to the superclass as it is.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> T1(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.T1(thumbnailRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> U1(@Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.U1(thumbnailRequests);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    /**
     * IntRange allows only durations of zero or more as a lint check. Negative values are not
     * rejected here.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> U0(@androidx.annotation.IntRange(from = 0) int duration) {
        return (GlideRequest<TranscodeType>) super.U0(duration);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> V0(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.V0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> s(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.s(decodeClass);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> Y0(@NonNull Class<Y> resourceClass,
                                              @NonNull com.bumptech.glide.load.Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.Y0(resourceClass, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> u() {
        return (GlideRequest<TranscodeType>) super.u();
    }

    /**
     * The varargs array is passed to the superclass as a single array argument.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> a1(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.a1(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> v(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.v(strategy);
    }

    /**
     * A deprecated varargs method taking the same types as a1.
     */
    @Override
    @CheckResult
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> b1(
            @NonNull com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.b1(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> w() {
        return (GlideRequest<TranscodeType>) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> V1(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.V1(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> x() {
        return (GlideRequest<TranscodeType>) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> c1(boolean dontTransform) {
        return (GlideRequest<TranscodeType>) super.c1(dontTransform);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> y(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.y(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> d1(boolean retain) {
        return (GlideRequest<TranscodeType>) super.d1(retain);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> z(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.z(format);
    }

    /**
     * IntRange allows 0 to 100 as a lint check only. A value such as 150 still reaches the
     * superclass.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A(
            @androidx.annotation.IntRange(from = 0L, to = 100L) int quality) {
        return (GlideRequest<TranscodeType>) super.A(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> B(@androidx.annotation.DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.B(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> C(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.C(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> o1(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.o1(requestBuilder);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> p1(Object o) {
        return (GlideRequest<TranscodeType>) super.p1(o);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> D(@androidx.annotation.DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.D(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> E(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.E(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F() {
        return (GlideRequest<TranscodeType>) super.F();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> H(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return (GlideRequest<TranscodeType>) super.H(decodeFormat);
    }

    /**
     * A lint-checked range of zero or more; the long is passed on unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> I(@androidx.annotation.IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.I(frameTimeMicros);
    }

    /**
     * Builds a new GlideRequest of File from this builder through the copying constructor, then
     * applies a with RequestBuilder.j0. The resulting transcode type is File whatever
     * TranscodeType is.
     */
    @Override
    @CheckResult
    @NonNull
    protected GlideRequest<File> q1() {
        return new GlideRequest<>(File.class, this).a(RequestBuilder.j0);
    }

    /**
     * Takes the same listener type as e1, and the cast works the same way.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> A1(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.A1(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> k(@Nullable Bitmap resource) {
        return (GlideRequest<TranscodeType>) super.k(resource);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> f(@Nullable Drawable resource) {
        return (GlideRequest<TranscodeType>) super.f(resource);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> c(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.c(uri);
    }

    /**
     * Last of the model overloads (k, f, c, e). Each passes its value on unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> e(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.e(file);
    }
}
