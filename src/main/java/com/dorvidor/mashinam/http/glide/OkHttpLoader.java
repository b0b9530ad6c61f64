/*
 * Serves as a Glide model loader that fetches GlideUrl images as InputStreams through an OkHttp
 * Call.Factory. The Factory keeps the call factory and gives it to a new loader on each build.
 * Each load wraps the URL in an OkHttpFetcher and uses the URL itself as the cache key.
 */
package com.dorvidor.mashinam.http.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * 通过OkHttp加载GlideUrl的ModelLoader
 */
public final class OkHttpLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory mFactory;

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final Call.Factory mFactory;

        public Factory(@NonNull Call.Factory factory) {
            mFactory = factory;
        }


        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The multi-factory is ignored because this loader does not delegate to other loaders.
            return new OkHttpLoader(mFactory);
        }


        /**
         * Nothing is released here, and the call factory stays open.
         */
        @Override
        public void teardown() {}
    }


    private OkHttpLoader(@NonNull Call.Factory factory) {
        mFactory = factory;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height,
            @NonNull Options options) {
        // The GlideUrl serves as the source key, so two requests for the same URL share cache
        // entries.
        return new ModelLoader.LoadData<>(url, new OkHttpFetcher(mFactory, url));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Accepts every GlideUrl without checking its scheme.
        return true;
    }
}
