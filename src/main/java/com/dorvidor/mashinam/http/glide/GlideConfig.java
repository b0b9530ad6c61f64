/*
 * Configures the app-wide Glide instance. It sets a disk cache under the app cache's "glide"
 * folder, a memory cache and bitmap pool sized 20% above computed defaults, and one drawable for
 * both placeholder and error. It also adds an SVG pipeline that decodes streams to SVG and
 * transcodes them to PictureDrawable. The @GlideModule annotation lets Glide's annotation
 * processor find this module, and with manifest parsing off, only this module's settings apply.
 */
package com.dorvidor.mashinam.http.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.caverock.androidsvg.SVG;
import com.dorvidor.mashinam.R;
import com.dorvidor.mashinam.http.glide.svg.SvgDecoder;
import com.dorvidor.mashinam.http.glide.svg.SvgDrawableTranscoder;

import java.io.File;
import java.io.InputStream;

@GlideModule
public final class GlideConfig extends AppGlideModule {

    /**
     * 500 * 1024 * 1024 = 524,288,000 bytes, well within int range.
     */
    private static final int IMAGE_DISK_CACHE_MAX_SIZE = 500 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

        final File glideCacheDir = new File(context.getCacheDir(), "glide");
        // A plain file named "glide" would make mkdirs fail, so it is deleted before the directory
        // is created.
        if (glideCacheDir.exists() && glideCacheDir.isFile()) {
            glideCacheDir.delete();
        }

        if (!glideCacheDir.exists()) {
            glideCacheDir.mkdirs();
        }

        // The lambda captures glideCacheDir, which must already exist when Glide builds the cache.
        builder.setDiskCache(() -> {
            return DiskLruCacheWrapper.create(glideCacheDir, IMAGE_DISK_CACHE_MAX_SIZE);
        });


        /*
        设置缓存大小
         */
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build(); //计算合理的缓存大小
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize(); //缓存大小
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize(); //图片池大小


        // If the calculator suggests 100,000,000 bytes, the cache gets 120,000,000. The int cast
        // drops any fraction.
        builder.setMemoryCache(new LruResourceCache((int) (1.2 * defaultMemoryCacheSize))); //设置为系统内存缓存的1.2倍大小
        builder.setBitmapPool(new LruBitmapPool((int) (1.2 * defaultBitmapPoolSize))); //设置为系统图片池的1.2倍大小

        // One drawable is shown while an image loads and again if the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.home_right)
                .error(R.drawable.home_right);
        builder.setDefaultRequestOptions(requestOptions);

    }


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // The transcoder turns SVG into PictureDrawable, and the appended decoder turns
        // InputStream into SVG. Together they let raw stream data reach a PictureDrawable in two
        // steps.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning the manifest for legacy module entries.
        return false;
    }

}
