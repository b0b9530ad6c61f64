/*
 * A RequestManager whose load and as methods return GlideRequest instead of Glide's plain
 * RequestBuilder, so chained calls keep the app's builder type. Only as() creates a GlideRequest.
 * The other overrides call the superclass and cast its result, and the casts hold because Glide's
 * RequestManager builds those requests through the overridden as().
 */
package com.dorvidor.mashinam.http.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * 本应用的RequestManager，所有请求都返回GlideRequest（由GlideConfig生成）
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Every typed request starts here; the new builder is bound to this manager's Glide instance
    // and context.
    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The cast succeeds only because the superclass calls the overridden as(). If as()
        // returned another type, every cast in this class would fail at run time.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        // The superclass starts each load from asDrawable(), so the result is a
        // GlideRequest<Drawable>; a null model is passed on unchanged.
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer id) {
        // The annotations let lint check that id is a raw or drawable resource id.
        return (GlideRequest<Drawable>) super.load(id);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<File> downloadOnly() {
        // Yields a request for the downloaded File rather than a decoded image.
        return (GlideRequest<File>) super.downloadOnly();
    }
}
