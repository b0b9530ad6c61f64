/*
 * Acts as a static facade over Glide: each method forwards to the matching Glide static call. The
 * with overloads cast the returned request manager to GlideRequests. Each cast relies on Glide's
 * request-manager factory producing GlideRequests instances, and a ClassCastException is thrown
 * otherwise. Callers choose the overload that matches their lifecycle owner, because Glide uses it
 * to decide when requests pause and clear.
 */
package com.dorvidor.mashinam.http.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide的静态入口，返回本应用的GlideRequests
 */
public final class GlideApp {
    /**
     * The private constructor prevents instantiation, so all access goes through the static
     * methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // Returns the process-wide Glide singleton, which is built on the first call.
        return com.bumptech.glide.Glide.get(context);
    }

    /**
     * The init and tearDown hooks replace or discard the singleton for tests. SuppressLint
     * silences the lint warning about calling these VisibleForTesting APIs.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // With an application context, requests follow the application lifecycle rather than any
        // single screen.
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        // This overload takes the platform Fragment, which the Deprecated annotation marks as
        // outdated next to the androidx overload below.
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide looks up the Fragment or Activity that owns this view and scopes requests to it.
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }


    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Annotated Nullable because no cache directory may be available.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // Forwards to Glide so bitmaps can use hardware configurations where the device supports
        // them.
        Glide.enableHardwareBitmaps();
    }


}
